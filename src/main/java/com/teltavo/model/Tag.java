/*
 * Represents a label by its name alone: equality, hashing, ordering and string form all use only
 * the name, so two Tag objects with the same name are interchangeable.
 */
package com.teltavo.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/** A named label attached to entities. */
public class Tag implements Comparable<Tag> {
	public static final Tag BUCKETIZED_CLASSIFICATION = new Tag("Bucketized Classification");
	public static final Tag COMBINED_CLASSIFICATION = new Tag("Combined Classification");
	public static final Tag COMPOSITE_CONSTITUENTS_ATTRIBUTE = new Tag("Composite Constituents Attribute");
	/**
	 * Static fields initialise in textual order, so the three constants exist before this set is
	 * built. The TreeSet keeps them in name order, and the set cannot be changed through this
	 * reference.
	 */
	public static final Set<Tag> KNOWN_SYSTEM_TAGS_ALL = Collections.unmodifiableSet(new TreeSet<Tag>(Arrays.asList(
			BUCKETIZED_CLASSIFICATION, COMBINED_CLASSIFICATION, COMPOSITE_CONSTITUENTS_ATTRIBUTE)));

	private final String name;

	public Tag(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public int compareTo(Tag o) {
		// Case-sensitive lexicographic order, which agrees with equals because both look only at
		// the name.
		return name.compareTo(o.name);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Tag && name.equals(((Tag) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
