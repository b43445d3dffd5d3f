/*
 * Pairs a currency with a boxed amount; neither field is checked, so either may be null.
 */
package com.teltavo.model.currency;

/** An amount in a currency. */
public class CurrencyValue {
	private final Currency currency;
	private final Double value;

	public CurrencyValue(Currency currency, Double value) {
		this.currency = currency;
		this.value = value;
	}

	public Currency getCurrency() {
		return currency;
	}

	public Double getValue() {
		return value;
	}
}
