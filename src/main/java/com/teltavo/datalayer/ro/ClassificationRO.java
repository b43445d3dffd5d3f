package com.teltavo.datalayer.ro;

import java.util.Map;
import java.util.Set;

/**
 * A dated classification as JSON: name, date (yyyy-MM-dd), tag names, its scheme, and constituents
 * keyed by leaf node name, then attribute name, then asset symbol, giving the weight.
 */
public class ClassificationRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String date;
	private Set<String> tags;
	private ClassificationSchemeRO classificationScheme;
	private Map<String, Map<String, Map<String, Double>>> constituents;

	public ClassificationRO() {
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

	public Set<String> getTags() {
		return tags;
	}

	public void setTags(Set<String> tags) {
		this.tags = tags;
	}

	public ClassificationSchemeRO getClassificationScheme() {
		return classificationScheme;
	}

	public void setClassificationScheme(ClassificationSchemeRO classificationScheme) {
		this.classificationScheme = classificationScheme;
	}

	public Map<String, Map<String, Map<String, Double>>> getConstituents() {
		return constituents;
	}

	public void setConstituents(Map<String, Map<String, Map<String, Double>>> constituents) {
		this.constituents = constituents;
	}
}
