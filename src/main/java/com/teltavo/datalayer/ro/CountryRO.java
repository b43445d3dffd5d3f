/*
 * A mutable bean pairing a two-letter ISO country code with a country name. Both fields are null
 * until set.
 */
package com.teltavo.datalayer.ro;

/** A country as a resource object. */
public class CountryRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String isoCountryCode2;
	private String name;

	public String getIsoCountryCode2() {
		return isoCountryCode2;
	}

	public void setIsoCountryCode2(String isoCountryCode2) {
		this.isoCountryCode2 = isoCountryCode2;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
