package com.teltavo.datalayer.transform.utility;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.teltavo.model.currency.Currency;

/** Finds the Currency for an ID among known currencies, or makes a bare one for an unknown ID. */
public class CurrencyResolver {
	private final Map<String, Currency> currencies = new HashMap<String, Currency>();

	public CurrencyResolver(Collection<Currency> currencies) {
		if (currencies != null) {
			for (Currency c : currencies) {
				this.currencies.put(c.getID(), c);
			}
		}
	}

	public Currency resolve(String id) {
		Currency currency = currencies.get(id);
		return currency != null ? currency : new Currency(id, null);
	}
}
