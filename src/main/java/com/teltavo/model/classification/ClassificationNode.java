/*
 * Builds a classification tree in which each node has a name and an ordered child list, copied on
 * construction and never null. Equality and hashing recurse through the whole subtree, so two
 * nodes are equal only when their names and all descendants match in the same order.
 */
package com.teltavo.model.classification;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A named node of a classification scheme's tree; a node without children is a leaf.
 */
public class ClassificationNode {
	private final String name;
	private final List<ClassificationNode> children;

	public ClassificationNode(String name, List<ClassificationNode> children) {
		this.name = name;
		this.children = children == null ? new ArrayList<ClassificationNode>() : new ArrayList<ClassificationNode>(children);
	}

	public String getName() {
		return name;
	}

	public List<ClassificationNode> getChildren() {
		return children;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ClassificationNode)) {
			return false;
		}
		ClassificationNode n = (ClassificationNode) o;
		return Objects.equals(name, n.name) && children.equals(n.children);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, children);
	}
}
