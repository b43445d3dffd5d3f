/*
 * Base for a dated, named measure whose values map keys to values. setValue adds or replaces
 * entries in place, and equality and hashing depend on those values, so changing an attribute held
 * in a hash set or sorted set changes its identity there. Description is left out of both equality
 * and the hash.
 */
package com.teltavo.model.attribute;

import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.teltavo.model.UnitType;

/**
 * Values of one named measure, keyed by K, on one date; a header has no values. Attributes of
 * different classes are never equal.
 */
public abstract class AbstractDatedAttribute<K, V, A extends AbstractDatedAttribute<?, ?, ?>> implements Comparable<A> {
	private final String name;
	private final String description;
	private final LocalDate date;
	private final UnitType unitType;
	/**
	 * Keys sort by natural order, so a key type that is not Comparable fails on the first put.
	 */
	private final SortedMap<K, V> values = new TreeMap<K, V>();

	protected AbstractDatedAttribute(String name, String description, LocalDate date, UnitType unitType) {
		this.name = name;
		this.description = description;
		this.date = date;
		this.unitType = unitType;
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

	public SortedMap<K, V> getValues() {
		return values;
	}

	public void setValue(K key, V value) {
		values.put(key, value);
	}

	@Override
	public int compareTo(A o) {
		// ObjectUtils.compare places a null name or date before any non-null one.
		int c = ObjectUtils.compare(name, o.getName());
		if (c == 0) {
			c = ObjectUtils.compare(date, o.getDate());
		}
		if (c == 0 && !equals(o)) {
			// On equal name and date with unequal attributes, the order falls back to the text of
			// unit type plus values. For example, "NUMBER{A=1.0}" sorts before "NUMBER{A=2.0}". If
			// that text also ties, identity hash decides.
			c = (unitType + "" + values).compareTo(o.getUnitType() + "" + o.getValues());
			if (c == 0) {
				c = Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
			}
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		// Requires the exact same class, so different subclasses never compare equal.
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		AbstractDatedAttribute<?, ?, ?> a = (AbstractDatedAttribute<?, ?, ?>) o;
		return Objects.equals(name, a.name) && Objects.equals(date, a.date) && unitType == a.unitType
				&& values.equals(a.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, unitType, values);
	}
}
