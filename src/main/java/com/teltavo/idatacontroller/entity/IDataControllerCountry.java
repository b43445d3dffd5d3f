/*
 * Declares country persistence keyed by a string code. It covers single and bulk reads, saves and
 * deletes, and returns whole-set reads as sorted sets.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.model.country.Country;

import java.util.Set;
import java.util.SortedSet;

/** Data controller operations on countries. */
public interface IDataControllerCountry {

	void deleteCountry(String isoCode);
	void deleteCountrySet(Set<String> isoCodes);
	Country getCountry(String isoCode);
	SortedSet<Country> getCountrySet();
	SortedSet<Country> getCountrySet(Set<String> isoCodes);
	void saveCountry(Country country);
	void saveCountrySet(Set<? extends Country> countries);
}
