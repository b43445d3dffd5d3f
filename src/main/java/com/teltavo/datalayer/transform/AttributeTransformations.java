/*
 * Converts generic per-asset attributes to resource objects and back, and holds the package-level
 * helpers that the country, currency and factor attribute transformers reuse. Outbound, asset keys
 * become symbols in a sorted map and LocalDate values become text. Inbound, symbols go through the
 * AssetResolver given to the transformer, and fromRO coerces each value to the class that
 * valueClass derives from the RO's value type name.
 */
package com.teltavo.datalayer.transform;

import java.util.Map;
import java.util.TreeMap;

import org.joda.time.LocalDate;

import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;

/** Attribute to resource object and back, with the value conversions shared by all attribute kinds. */
public final class AttributeTransformations {
	private AttributeTransformations() {
	}

	public static final Transformer<Attribute<?>, AttributeRO> AttributeToROv1 = new Transformer<Attribute<?>, AttributeRO>() {
		@Override
		public AttributeRO transform(Attribute<?> input) {
			if (input == null) {
				return null;
			}
			Map<String, Object> values = new TreeMap<String, Object>();
			for (Map.Entry<Asset, ?> e : input.getValues().entrySet()) {
				values.put(e.getKey().getSymbol(), toRO(e.getValue()));
			}
			return toRO(input.getName(), input.getDescription(), input.getDate(), input.getUnitType(),
					valueType(input.getValueClass()), values);
		}
	};

	/** Builds an Attribute from its resource object, resolving symbols to assets. */
	public static class ROv1ToAttributeTransformer<T> implements Transformer<AttributeRO, Attribute<T>> {
		private final AssetResolver resolver;

		public ROv1ToAttributeTransformer(AssetResolver resolver) {
			this.resolver = resolver;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Attribute<T> transform(AttributeRO input) {
			if (input == null) {
				return null;
			}
			// A null or unrecognised value type gives Object.class, and fromRO then leaves every
			// value as read from JSON.
			Class<T> valueClass = (Class<T>) valueClass(input.getValueType());
			Attribute<T> attribute = Attribute.getInstance(input.getName(), input.getDescription(),
					toDate(input.getDate()), input.getUnitType(), valueClass);
			if (input.getValues() != null) {
				for (Map.Entry<String, Object> e : input.getValues().entrySet()) {
					// For example, a JSON 3 stored in a Double attribute comes back as 3.0 rather
					// than as an Integer.
					attribute.setValue(resolver.resolve(e.getKey()), (T) fromRO(e.getValue(), valueClass));
				}
			}
			return attribute;
		}
	}

	static AttributeRO toRO(String name, String description, LocalDate date, UnitType unitType,
			String valueType, Map<String, Object> values) {
		AttributeRO ro = new AttributeRO();
		ro.setName(name);
		ro.setDescription(description);
		// Dates travel as LocalDate text in yyyy-MM-dd form, which toDate parses back with the
		// LocalDate constructor.
		ro.setDate(date == null ? null : date.toString());
		ro.setUnitType(unitType);
		ro.setValueType(valueType);
		ro.setValues(values);
		return ro;
	}

	static LocalDate toDate(String date) {
		return date == null ? null : new LocalDate(date);
	}

	/** "Double", "Integer", "Long", "String", "Boolean", or "Date" for a LocalDate. */
	static String valueType(Class<?> valueClass) {
		if (valueClass == null) {
			return null;
		}
		// LocalDate is renamed Date to match valueClass; every other class sends its simple name,
		// which valueClass maps back only for the five types it lists.
		return valueClass == LocalDate.class ? "Date" : valueClass.getSimpleName();
	}

	static Class<?> valueClass(String valueType) {
		if ("Date".equals(valueType)) {
			return LocalDate.class;
		}
		for (Class<?> c : new Class<?>[] { Double.class, Integer.class, Long.class, String.class, Boolean.class }) {
			if (c.getSimpleName().equals(valueType)) {
				return c;
			}
		}
		return Object.class;
	}

	static Object toRO(Object value) {
		return value instanceof LocalDate ? value.toString() : value;
	}

	/** Restores a value read from JSON to the given value class (numbers widened or narrowed, dates parsed). */
	static Object fromRO(Object value, Class<?> valueClass) {
		// Narrowing truncates, e.g. 2.7 for an Integer class gives 2. A number whose target is not
		// Double, Integer or Long is returned unchanged, and so is any string not bound for a
		// LocalDate.
		if (value instanceof Number) {
			Number n = (Number) value;
			if (valueClass == Double.class) {
				return n.doubleValue();
			} else if (valueClass == Integer.class) {
				return n.intValue();
			} else if (valueClass == Long.class) {
				return n.longValue();
			}
		} else if (value instanceof String && valueClass == LocalDate.class) {
			return new LocalDate(value);
		}
		return value;
	}
}
