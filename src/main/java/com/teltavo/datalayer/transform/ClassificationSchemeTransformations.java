/*
 * Converts a classification scheme, with its name, date and tree of named nodes, to a resource
 * object and back. Two recursive helpers, toNodes and toROs, copy the tree level by level. Both
 * build ArrayLists in iteration order, so child order is kept. The date goes through the
 * RoConversions date and text conversions.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.ClassificationNodeRO;
import com.teltavo.datalayer.ro.ClassificationSchemeRO;
import com.teltavo.model.classification.ClassificationNode;
import com.teltavo.model.classification.ClassificationScheme;

import java.util.ArrayList;
import java.util.List;

/** Classification scheme (with its node tree) to resource object and back. */
public final class ClassificationSchemeTransformations {
	private ClassificationSchemeTransformations() {
	}

	public static final Transformer<ClassificationSchemeRO, ClassificationScheme> ROv1ToClassificationScheme = new Transformer<ClassificationSchemeRO, ClassificationScheme>() {
		@Override
		public ClassificationScheme transform(ClassificationSchemeRO ro) {
			return ro == null ? null : new ClassificationScheme(ro.getName(), RoConversions.date(ro.getDate()), toNodes(ro.getNodes()));
		}
	};

	public static final Transformer<ClassificationScheme, ClassificationSchemeRO> ClassificationSchemeToROv1 = new Transformer<ClassificationScheme, ClassificationSchemeRO>() {
		@Override
		public ClassificationSchemeRO transform(ClassificationScheme scheme) {
			if (scheme == null) {
				return null;
			}
			ClassificationSchemeRO ro = new ClassificationSchemeRO();
			ro.setName(scheme.getName());
			ro.setDate(RoConversions.text(scheme.getDate()));
			ro.setNodes(toROs(scheme.getNodes()));
			return ro;
		}
	};

	/**
	 * A null list at any depth becomes an empty list, so a node read from JSON without children
	 * gets an empty child list rather than null.
	 */
	private static List<ClassificationNode> toNodes(List<ClassificationNodeRO> ros) {
		List<ClassificationNode> nodes = new ArrayList<ClassificationNode>();
		if (ros != null) {
			for (ClassificationNodeRO ro : ros) {
				nodes.add(new ClassificationNode(ro.getName(), toNodes(ro.getChildren())));
			}
		}
		return nodes;
	}

	/**
	 * Recurses once per node, so the RO tree has the same shape and depth as the model tree. Each
	 * node's name is the only field copied.
	 */
	private static List<ClassificationNodeRO> toROs(List<ClassificationNode> nodes) {
		List<ClassificationNodeRO> ros = new ArrayList<ClassificationNodeRO>();
		for (ClassificationNode node : nodes) {
			ClassificationNodeRO ro = new ClassificationNodeRO();
			ro.setName(node.getName());
			ro.setChildren(toROs(node.getChildren()));
			ros.add(ro);
		}
		return ros;
	}
}
