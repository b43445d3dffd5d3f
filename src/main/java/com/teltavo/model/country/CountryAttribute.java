package com.teltavo.model.country;

import org.joda.time.LocalDate;

import com.teltavo.model.UnitType;
import com.teltavo.model.attribute.AbstractDatedAttribute;

/** Values of one named measure per country (keyed by ISO code) on one date; a header has no values. */
public class CountryAttribute<T> extends AbstractDatedAttribute<String, T, CountryAttribute<?>> {
	private final Class<T> valueClass;

	public CountryAttribute(String name, String description, LocalDate date, UnitType unitType, Class<T> valueClass) {
		super(name, description, date, unitType);
		this.valueClass = valueClass;
	}

	public Class<T> getValueClass() {
		return valueClass;
	}
}
