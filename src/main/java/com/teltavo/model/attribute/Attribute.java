package com.teltavo.model.attribute;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;

/** Values of one named measure for a set of assets on one date. */
public class Attribute<T> implements Comparable<Attribute<?>> {
	private final String name;
	private final String description;
	private final LocalDate date;
	private final UnitType unitType;
	private final Class<T> valueClass;
	private final SortedMap<Asset, T> values = new TreeMap<Asset, T>();

	protected Attribute(String name, String description, LocalDate date, UnitType unitType, Class<T> valueClass) {
		this.name = name;
		this.description = description;
		this.date = date;
		this.unitType = unitType;
		this.valueClass = valueClass;
	}

	public static <T> Attribute<T> getInstance(String name, String description, LocalDate date, UnitType unitType,
			Class<T> valueClass) {
		return new Attribute<T>(name, description, date, unitType, valueClass);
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

	public SortedMap<Asset, T> getValues() {
		return values;
	}

	public void setValue(Asset asset, T value) {
		values.put(asset, value);
	}

	public T getValue(Asset asset) {
		return values.get(asset);
	}

	public int getAssetCount() {
		return values.size();
	}

	/** A copy holding only the values of the given assets (all values for a null set). */
	public Attribute<T> restrict(Set<Asset> assets) {
		Attribute<T> copy = getInstance(name, description, date, unitType, valueClass);
		for (Map.Entry<Asset, T> e : values.entrySet()) {
			if (assets == null || assets.contains(e.getKey())) {
				copy.values.put(e.getKey(), e.getValue());
			}
		}
		return copy;
	}

	@Override
	public int compareTo(Attribute<?> o) {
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
		if (!(o instanceof Attribute)) {
			return false;
		}
		Attribute<?> a = (Attribute<?>) o;
		return Objects.equals(name, a.name) && Objects.equals(date, a.date) && unitType == a.unitType
				&& values.equals(a.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, unitType, values);
	}
}
