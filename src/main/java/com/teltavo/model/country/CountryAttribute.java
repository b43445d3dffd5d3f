package com.teltavo.model.country;

import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.teltavo.model.UnitType;

/** Values of one named measure per country (keyed by ISO code) on one date; a header has no values. */
public class CountryAttribute<T> implements Comparable<CountryAttribute<?>> {
	private final String name;
	private final String description;
	private final LocalDate date;
	private final UnitType unitType;
	private final Class<T> valueClass;
	private final SortedMap<String, T> values = new TreeMap<String, T>();

	public CountryAttribute(String name, String description, LocalDate date, UnitType unitType, Class<T> valueClass) {
		this.name = name;
		this.description = description;
		this.date = date;
		this.unitType = unitType;
		this.valueClass = valueClass;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getDate() {
		return date;
	}

	public UnitType getUnitType() {
		return unitType;
	}

	public Class<T> getValueClass() {
		return valueClass;
	}

	public SortedMap<String, T> getValues() {
		return values;
	}

	public void setValue(String isoCountryCode2, T value) {
		values.put(isoCountryCode2, value);
	}

	@Override
	public int compareTo(CountryAttribute<?> o) {
		int c = ObjectUtils.compare(name, o.name);
		if (c == 0) {
			c = ObjectUtils.compare(date, o.date);
		}
		if (c == 0 && !equals(o)) {
			c = (unitType + "" + values).compareTo(o.unitType + "" + o.values);
			if (c == 0) {
				c = Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
			}
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof CountryAttribute)) {
			return false;
		}
		CountryAttribute<?> a = (CountryAttribute<?>) o;
		return Objects.equals(name, a.name) && Objects.equals(date, a.date) && unitType == a.unitType
				&& values.equals(a.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, unitType, values);
	}
}
