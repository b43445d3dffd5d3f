/*
 * Base for named entities carrying a description and a tag set, giving subclasses equality,
 * hashing and ordering over those three fields. The tag set is copied on construction and never
 * null, but getTags returns that live copy, so changes made through it alter equality and the
 * hash.
 */
package com.teltavo.model;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * An undated header of a named domain object: name, description and tags. Entities of different
 * classes are never equal.
 */
public abstract class TaggedEntity<E extends TaggedEntity<E>> implements Comparable<E> {
	private final String name;
	private final String description;
	private final Set<Tag> tags;

	protected TaggedEntity(String name, String description, Set<Tag> tags) {
		this.name = name;
		this.description = description;
		this.tags = tags == null ? new HashSet<Tag>() : new HashSet<Tag>(tags);
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Set<Tag> getTags() {
		return tags;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		TaggedEntity<?> e = (TaggedEntity<?>) o;
		return Objects.equals(name, e.name) && Objects.equals(description, e.description) && tags.equals(e.tags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, description, tags);
	}

	@Override
	public int compareTo(E o) {
		int c = name.compareTo(o.getName());
		// On the same name but unequal entities, the order falls to hash codes so that a sorted
		// set keeps both. For example, hashes 5 and 9 give -1 for the first.
		if (c != 0 || equals(o)) {
			return c;
		}
		return hashCode() < o.hashCode() ? -1 : 1;
	}
}
