package com.teltavo.model.attribute;

import java.util.Map;
import java.util.Set;

import org.joda.time.LocalDate;

import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;

/** Values of one named measure for a set of assets on one date. */
public class Attribute<T> extends AbstractDatedAttribute<Asset, T, Attribute<?>> {
	private final Class<T> valueClass;

	protected Attribute(String name, String description, LocalDate date, UnitType unitType, Class<T> valueClass) {
		super(name, description, date, unitType);
		this.valueClass = valueClass;
	}

	public static <T> Attribute<T> getInstance(String name, String description, LocalDate date, UnitType unitType,
			Class<T> valueClass) {
		return new Attribute<T>(name, description, date, unitType, valueClass);
	}

	public Class<T> getValueClass() {
		return valueClass;
	}

	public T getValue(Asset asset) {
		return getValues().get(asset);
	}

	public int getAssetCount() {
		return getValues().size();
	}

	/** A copy holding only the values of the given assets (all values for a null set). */
	public Attribute<T> restrict(Set<Asset> assets) {
		Attribute<T> copy = getInstance(getName(), getDescription(), getDate(), getUnitType(), valueClass);
		for (Map.Entry<Asset, T> e : getValues().entrySet()) {
			if (assets == null || assets.contains(e.getKey())) {
				copy.setValue(e.getKey(), e.getValue());
			}
		}
		return copy;
	}
}
