/*
 * Converts factor attributes, which hold Double values keyed by factor name, to resource objects
 * and back. They carry only a name, a date and values, so description and unit type are sent as
 * null and not read back.
 */
package com.teltavo.datalayer.transform;

import java.util.Map;
import java.util.TreeMap;

import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.model.riskmodel.FactorAttribute;

/** FactorAttribute to resource object (values keyed by factor name) and back. */
public final class FactorAttributeTransformations {
	private FactorAttributeTransformations() {
	}

	public static final Transformer<FactorAttribute, AttributeRO> FactorAttributeToROv1 = new Transformer<FactorAttribute, AttributeRO>() {
		@Override
		public AttributeRO transform(FactorAttribute input) {
			if (input == null) {
				return null;
			}
			// Copying into a TreeMap sorts the factors by name in the RO.
			Map<String, Object> values = new TreeMap<String, Object>(input.getValues());
			return AttributeTransformations.toRO(input.getName(), null, input.getDate(), null, "Double", values);
		}
	};

	public static final Transformer<AttributeRO, FactorAttribute> ROv1ToFactorAttribute = new Transformer<AttributeRO, FactorAttribute>() {
		@Override
		public FactorAttribute transform(AttributeRO input) {
			if (input == null) {
				return null;
			}
			FactorAttribute attribute = new FactorAttribute(input.getName(), AttributeTransformations.toDate(input.getDate()));
			if (input.getValues() != null) {
				for (Map.Entry<String, Object> e : input.getValues().entrySet()) {
					// Each JSON number is brought to a Double before the cast, e.g. 1 becomes 1.0.
					attribute.setValue(e.getKey(), (Double) AttributeTransformations.fromRO(e.getValue(), Double.class));
				}
			}
			return attribute;
		}
	};
}
