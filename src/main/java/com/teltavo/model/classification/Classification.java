/*
 * Represents a classification on a date: its name, its tags, an optional scheme, and for each leaf
 * node name an attribute giving each asset's weight in that node. Tags and constituents are copied
 * and never null. Constituents sit in a TreeMap, so leaf names iterate in string order rather than
 * in the scheme's tree order. Equality covers all five fields, while ordering is by name and date,
 * with hash code separating unequal objects.
 */
package com.teltavo.model.classification;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.common.collect.ComparisonChain;
import com.teltavo.model.Tag;
import com.teltavo.model.attribute.Attribute;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/**
 * Assets mapped to the leaf nodes of a scheme on a date: for each leaf node name, an attribute of
 * asset weights. A header has no scheme and no constituents.
 */
public class Classification implements Comparable<Classification> {
	private final String name;
	private final LocalDate date;
	private final Set<Tag> tags;
	private final ClassificationScheme classificationScheme;
	private final SortedMap<String, Attribute<Double>> constituents;

	public Classification(String name, LocalDate date, Set<Tag> tags, ClassificationScheme classificationScheme,
			Map<String, Attribute<Double>> constituents) {
		this.name = name;
		this.date = date;
		this.tags = tags == null ? new HashSet<Tag>() : new HashSet<Tag>(tags);
		this.classificationScheme = classificationScheme;
		// Copying into a TreeMap sorts any given Map by key, so a HashMap argument still yields a
		// predictable order.
		this.constituents = constituents == null ? new TreeMap<String, Attribute<Double>>()
				: new TreeMap<String, Attribute<Double>>(constituents);
	}

	public String getName() {
		return name;
	}

	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getDate() {
		return date;
	}

	public Set<Tag> getTags() {
		return tags;
	}

	public ClassificationScheme getClassificationScheme() {
		return classificationScheme;
	}

	public SortedMap<String, Attribute<Double>> getConstituents() {
		return constituents;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Classification)) {
			return false;
		}
		Classification c = (Classification) o;
		// Comparing constituents compares every Attribute, including its asset weights, so any
		// single weight change makes two classifications unequal.
		return Objects.equals(name, c.name) && Objects.equals(date, c.date) && tags.equals(c.tags)
				&& Objects.equals(classificationScheme, c.classificationScheme) && constituents.equals(c.constituents);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, tags, classificationScheme, constituents);
	}

	@Override
	public int compareTo(Classification o) {
		int c = ComparisonChain.start().compare(name, o.name).compare(date, o.date).result();
		if (c != 0 || equals(o)) {
			return c;
		}
		// Same name and date but unequal, as with a header and its full version: ordered by hash
		// code.
		return hashCode() < o.hashCode() ? -1 : 1;
	}
}
