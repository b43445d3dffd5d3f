/*
 * Maps countries to resource objects and back through their two-letter ISO code and name, the only
 * fields copied. Null input yields null in either direction.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.CountryRO;
import com.teltavo.model.country.Country;

/** Country to resource object and back. */
public final class CountryTransformations {
	private CountryTransformations() {
	}

	public static final Transformer<Country, CountryRO> CountrytoROv1 = new Transformer<Country, CountryRO>() {
		@Override
		public CountryRO transform(Country input) {
			if (input == null) {
				return null;
			}
			CountryRO ro = new CountryRO();
			ro.setIsoCountryCode2(input.getIsoCountryCode2());
			ro.setName(input.getName());
			return ro;
		}
	};

	public static final Transformer<CountryRO, Country> ROv1ToCountry = new Transformer<CountryRO, Country>() {
		@Override
		public Country transform(CountryRO input) {
			// The RO's code and name go straight into the Country constructor.
			return input == null ? null : new Country(input.getIsoCountryCode2(), input.getName());
		}
	};
}
