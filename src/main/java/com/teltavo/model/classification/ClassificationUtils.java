package com.teltavo.model.classification;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helpers over classification scheme trees.
 */
public final class ClassificationUtils {
	private ClassificationUtils() {
	}

	/**
	 * The nodes without children, in tree order; a null scheme has none.
	 */
	public static Set<ClassificationNode> getAllLeafNodes(ClassificationScheme scheme) {
		Set<ClassificationNode> leaves = new LinkedHashSet<ClassificationNode>();
		if (scheme != null) {
			addLeaves(scheme.getNodes(), leaves);
		}
		return leaves;
	}

	private static void addLeaves(Collection<ClassificationNode> nodes, Set<ClassificationNode> leaves) {
		for (ClassificationNode node : nodes) {
			if (node.getChildren().isEmpty()) {
				leaves.add(node);
			} else {
				addLeaves(node.getChildren(), leaves);
			}
		}
	}
}
