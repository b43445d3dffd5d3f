/*
 * Converts classifications to resource objects and back, sending the scheme through
 * ClassificationSchemeTransformations and tags and dates through RoConversions. Outbound,
 * placeholders are written first and then overwritten by real constituents. Inbound, each node's
 * inner map becomes a Double attribute named by its inner key, dated with the classification's
 * date and holding assets from the resolver.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.ClassificationRO;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationNode;
import com.teltavo.model.classification.ClassificationUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/**
 * Classification to resource object and back. The RO's constituents hold every leaf node of the
 * scheme, keyed by node name, then attribute name, then asset symbol; a leaf without an attribute
 * gets an empty one named after the node.
 */
public final class ClassificationTransformations {
	private ClassificationTransformations() {
	}

	public static final Transformer<Classification, ClassificationRO> classificationToROv1Transformer = new Transformer<Classification, ClassificationRO>() {
		@Override
		public ClassificationRO transform(Classification classification) {
			if (classification == null) {
				return null;
			}
			Map<String, Map<String, Map<String, Double>>> constituents = new TreeMap<String, Map<String, Map<String, Double>>>();
			for (ClassificationNode leaf : ClassificationUtils.getAllLeafNodes(classification.getClassificationScheme())) {
				// Placeholders go in first so that the next loop's put replaces them. With leaves
				// A and B and a constituent only for A, A gets its attribute's values and B gets
				// an empty map under the name B.
				constituents.put(leaf.getName(), single(leaf.getName(), new TreeMap<String, Double>()));
			}
			for (Map.Entry<String, Attribute<Double>> e : classification.getConstituents().entrySet()) {
				// Keys come from the constituents map, so a constituent whose key matches no leaf
				// is still written.
				constituents.put(e.getKey(), single(e.getValue().getName(), RoConversions.bySymbol(e.getValue().getValues())));
			}
			ClassificationRO ro = new ClassificationRO();
			ro.setName(classification.getName());
			ro.setDate(RoConversions.text(classification.getDate()));
			ro.setTags(RoConversions.names(classification.getTags()));
			ro.setClassificationScheme(ClassificationSchemeTransformations.ClassificationSchemeToROv1.transform(classification.getClassificationScheme()));
			ro.setConstituents(constituents);
			return ro;
		}
	};

	private static Map<String, Map<String, Double>> single(String attributeName, Map<String, Double> values) {
		Map<String, Map<String, Double>> byAttribute = new HashMap<String, Map<String, Double>>();
		byAttribute.put(attributeName, values);
		return byAttribute;
	}

	/** The name of the attribute holding the node's weights: the node's first key, else the node's name. */
	public static String getAttributeNameForNode(ClassificationNode node, Map<String, Map<String, Map<String, Double>>> constituents) {
		Map<String, Map<String, Double>> byAttribute = constituents == null ? null : constituents.get(node.getName());
		// With constituents {Tech: {TechWeights: ...}}, node Tech gives TechWeights. A node with
		// no entry, an empty inner map or a null map gives the node name. Inner maps built by
		// single hold one key, so the first key is the only one.
		return byAttribute == null || byAttribute.isEmpty() ? node.getName() : byAttribute.keySet().iterator().next();
	}

	/** Builds the whole classification, scheme and constituents, with assets from the resolver. */
	public static class FullROv1ToClassificationTransformer implements Transformer<ClassificationRO, Classification> {
		private final AssetResolver assetResolver;

		public FullROv1ToClassificationTransformer(AssetResolver assetResolver) {
			this.assetResolver = assetResolver;
		}

		@Override
		public Classification transform(ClassificationRO ro) {
			if (ro == null) {
				return null;
			}
			LocalDate date = RoConversions.date(ro.getDate());
			Map<String, Attribute<Double>> constituents = new HashMap<String, Attribute<Double>>();
			if (ro.getConstituents() != null) {
				for (Map.Entry<String, Map<String, Map<String, Double>>> node : ro.getConstituents().entrySet()) {
					// If a node holds several attributes, each put replaces the previous one, so
					// only the one iterated last is kept.
					for (Map.Entry<String, Map<String, Double>> e : node.getValue().entrySet()) {
						// The date is parsed once above and shared by every attribute.
						constituents.put(node.getKey(), RoConversions.attribute(e.getKey(), date, e.getValue(), assetResolver));
					}
				}
			}
			return new Classification(ro.getName(), date, RoConversions.tags(ro.getTags()),
					ClassificationSchemeTransformations.ROv1ToClassificationScheme.transform(ro.getClassificationScheme()), constituents);
		}
	}
}
