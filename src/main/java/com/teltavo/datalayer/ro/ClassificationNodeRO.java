/*
 * A recursive tree node whose children are nodes of the same type. Children stays null until set,
 * so walkers must check for null.
 */
package com.teltavo.datalayer.ro;

import java.util.List;

/** A classification scheme node as JSON: name and child nodes. */
public class ClassificationNodeRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private List<ClassificationNodeRO> children;

	public ClassificationNodeRO() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ClassificationNodeRO> getChildren() {
		return children;
	}

	public void setChildren(List<ClassificationNodeRO> children) {
		this.children = children;
	}
}
