/*
 * A scheme bean holding a name, a date string and its top-level ClassificationNodeRO trees. The
 * nodes list stays null until set, so an unset scheme has no list at all.
 */
package com.teltavo.datalayer.ro;

import java.util.List;

/** A dated classification scheme as JSON: name, date (yyyy-MM-dd) and top-level nodes. */
public class ClassificationSchemeRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String date;
	private List<ClassificationNodeRO> nodes;

	public ClassificationSchemeRO() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<ClassificationNodeRO> getNodes() {
		return nodes;
	}

	public void setNodes(List<ClassificationNodeRO> nodes) {
		this.nodes = nodes;
	}
}
