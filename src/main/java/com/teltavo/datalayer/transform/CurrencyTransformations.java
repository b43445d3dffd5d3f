/*
 * Maps currencies to resource objects and back by ID and name; the model's getID pairs with the
 * RO's id field. Null input yields null.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.CurrencyRO;
import com.teltavo.model.currency.Currency;

/** Currency to resource object and back. */
public final class CurrencyTransformations {
	private CurrencyTransformations() {
	}

	public static final Transformer<Currency, CurrencyRO> CurrencyToROv1 = new Transformer<Currency, CurrencyRO>() {
		@Override
		public CurrencyRO transform(Currency input) {
			if (input == null) {
				return null;
			}
			CurrencyRO ro = new CurrencyRO();
			ro.setId(input.getID());
			ro.setName(input.getName());
			return ro;
		}
	};

	public static final Transformer<CurrencyRO, Currency> ROv1ToCurrency = new Transformer<CurrencyRO, Currency>() {
		@Override
		public Currency transform(CurrencyRO input) {
			// Only the ID and name are read from the RO.
			return input == null ? null : new Currency(input.getId(), input.getName());
		}
	};
}
