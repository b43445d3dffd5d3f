/*
 * The abstract base of the tagged entity resource objects, sharing name, description and tag
 * names. Unlike AttributeEntityRO, tags starts null here.
 */
package com.teltavo.datalayer.ro;

import java.util.Set;

/** A tagged entity as JSON: name, description and tag names. */
public abstract class TaggedEntityRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String description;
	private Set<String> tags;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Set<String> getTags() {
		return tags;
	}

	public void setTags(Set<String> tags) {
		this.tags = tags;
	}
}
