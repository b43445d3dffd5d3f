/*
 * Converts country attributes, whose values are keyed by plain strings and so need no resolver, to
 * resource objects and back. RO building, date parsing, value type naming and value conversion all
 * come from AttributeTransformations, so these attributes share the wire format of asset
 * attributes.
 */
package com.teltavo.datalayer.transform;

import java.util.Map;
import java.util.TreeMap;

import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.model.country.CountryAttribute;

/** CountryAttribute to resource object (values keyed by ISO country code) and back. */
public final class CountryAttributeTransformations {
	private CountryAttributeTransformations() {
	}

	public static final Transformer<CountryAttribute<?>, AttributeRO> CountryAttributeToROv1 = new Transformer<CountryAttribute<?>, AttributeRO>() {
		@Override
		public AttributeRO transform(CountryAttribute<?> input) {
			if (input == null) {
				return null;
			}
			Map<String, Object> values = new TreeMap<String, Object>();
			for (Map.Entry<String, ?> e : input.getValues().entrySet()) {
				values.put(e.getKey(), AttributeTransformations.toRO(e.getValue()));
			}
			return AttributeTransformations.toRO(input.getName(), input.getDescription(), input.getDate(),
					input.getUnitType(), AttributeTransformations.valueType(input.getValueClass()), values);
		}
	};

	public static final Transformer<AttributeRO, CountryAttribute<?>> ROv1ToCountryAttribute = new Transformer<AttributeRO, CountryAttribute<?>>() {
		@Override
		public CountryAttribute<?> transform(AttributeRO input) {
			// Calling the generic build captures the value class as T, so values can be typed
			// without an unchecked cast.
			return input == null ? null : build(input, AttributeTransformations.valueClass(input.getValueType()));
		}
	};

	private static <T> CountryAttribute<T> build(AttributeRO input, Class<T> valueClass) {
		CountryAttribute<T> attribute = new CountryAttribute<T>(input.getName(), input.getDescription(),
				AttributeTransformations.toDate(input.getDate()), input.getUnitType(), valueClass);
		if (input.getValues() != null) {
			for (Map.Entry<String, Object> e : input.getValues().entrySet()) {
				// Class.cast throws ClassCastException when the converted value is not of the
				// value class, e.g. a JSON string under a Double type. For an unknown type the
				// class is Object and every value passes.
				attribute.setValue(e.getKey(), valueClass.cast(AttributeTransformations.fromRO(e.getValue(), valueClass)));
			}
		}
		return attribute;
	}
}
