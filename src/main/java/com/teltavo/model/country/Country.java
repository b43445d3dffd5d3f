/*
 * A country's ordering, equality and hash all rest on the two-letter code alone. Two instances
 * with the same code but different names therefore count as the same country and sort together.
 */
package com.teltavo.model.country;

/** A country, identified by its ISO 3166 two-letter code. */
public class Country implements Comparable<Country> {
	private final String isoCountryCode2;
	private final String name;

	public Country(String isoCountryCode2, String name) {
		this.isoCountryCode2 = isoCountryCode2;
		this.name = name;
	}

	public String getIsoCountryCode2() {
		return isoCountryCode2;
	}

	public String getName() {
		return name;
	}

	@Override
	public int compareTo(Country o) {
		return isoCountryCode2.compareTo(o.isoCountryCode2);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Country && isoCountryCode2.equals(((Country) o).isoCountryCode2);
	}

	@Override
	public int hashCode() {
		return isoCountryCode2.hashCode();
	}
}
