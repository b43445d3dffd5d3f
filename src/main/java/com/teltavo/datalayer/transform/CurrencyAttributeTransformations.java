/*
 * Converts currency attributes, whose values are Doubles keyed by Currency, to resource objects
 * and back. Outbound, each currency is written under its ID in a sorted map. Inbound, IDs go
 * through the CurrencyResolver given to the transformer, and AttributeTransformations.fromRO
 * coerces each value to Double.
 */
package com.teltavo.datalayer.transform;

import java.util.Map;
import java.util.TreeMap;

import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.currency.CurrencyAttribute;

/** CurrencyAttribute to resource object (values keyed by currency ID) and back. */
public final class CurrencyAttributeTransformations {
	private CurrencyAttributeTransformations() {
	}

	public static final Transformer<CurrencyAttribute, AttributeRO> CurrencyAttributeToROv1 = new Transformer<CurrencyAttribute, AttributeRO>() {
		@Override
		public AttributeRO transform(CurrencyAttribute input) {
			if (input == null) {
				return null;
			}
			Map<String, Object> values = new TreeMap<String, Object>();
			for (Map.Entry<Currency, Double> e : input.getValues().entrySet()) {
				values.put(e.getKey().getID(), e.getValue());
			}
			// The value type is fixed at Double rather than read from the attribute, because the
			// values map is typed as Double.
			return AttributeTransformations.toRO(input.getName(), input.getDescription(), input.getDate(),
					input.getUnitType(), "Double", values);
		}
	};

	/** Builds a CurrencyAttribute from its resource object, resolving IDs to currencies. */
	public static class ROv1ToCurrencyAttributeTransformer implements Transformer<AttributeRO, CurrencyAttribute> {
		private final CurrencyResolver resolver;

		public ROv1ToCurrencyAttributeTransformer(CurrencyResolver resolver) {
			this.resolver = resolver;
		}

		@Override
		public CurrencyAttribute transform(AttributeRO input) {
			if (input == null) {
				return null;
			}
			CurrencyAttribute attribute = new CurrencyAttribute(input.getName(), input.getDescription(),
					AttributeTransformations.toDate(input.getDate()), input.getUnitType());
			if (input.getValues() != null) {
				for (Map.Entry<String, Object> e : input.getValues().entrySet()) {
					// A JSON integer such as 5 becomes 5.0 before the cast. A non-numeric value is
					// returned unchanged by fromRO and then fails the Double cast.
					attribute.setValue(resolver.resolve(e.getKey()),
							(Double) AttributeTransformations.fromRO(e.getValue(), Double.class));
				}
			}
			return attribute;
		}
	}
}
