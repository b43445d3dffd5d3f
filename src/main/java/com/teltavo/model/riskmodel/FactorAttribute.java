/*
 * A named, dated set of factor values kept in a TreeMap sorted by factor name and filled one entry
 * at a time through setValue. Equality and hash cover the name, the date and the whole value map.
 */
package com.teltavo.model.riskmodel;

import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/** A dated set of per-factor values (factor name to value); a header has no values. */
public class FactorAttribute implements Comparable<FactorAttribute> {
	private final String name;
	private final LocalDate date;
	private final SortedMap<String, Double> values = new TreeMap<String, Double>();

	public FactorAttribute(String name, LocalDate date) {
		this.name = name;
		this.date = date;
	}

	public String getName() {
		return name;
	}

	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getDate() {
		return date;
	}

	public SortedMap<String, Double> getValues() {
		return values;
	}

	/**
	 * Put replaces, so setting a factor a second time keeps only the last value.
	 */
	public void setValue(String factor, Double value) {
		values.put(factor, value);
	}

	/**
	 * Orders by name, then by date. When those tie and the objects are not equal, the printed
	 * value maps decide, then identity hashes, so unequal attributes with one name and date are
	 * not treated as duplicates in a sorted set. For example {a=1.0} against {b=1.0} compares the
	 * strings "{a=1.0}" and "{b=1.0}" and gives a negative result.
	 */
	@Override
	public int compareTo(FactorAttribute o) {
		int c = ObjectUtils.compare(name, o.name);
		if (c == 0) {
			c = ObjectUtils.compare(date, o.date);
		}
		if (c == 0 && !equals(o)) {
			c = values.toString().compareTo(o.values.toString());
			if (c == 0) {
				c = Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
			}
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof FactorAttribute)) {
			return false;
		}
		FactorAttribute a = (FactorAttribute) o;
		return Objects.equals(name, a.name) && Objects.equals(date, a.date) && values.equals(a.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, values);
	}
}
