/*
 * Holds a scheme's name, date and ordered top-level nodes, with equality and hashing over the
 * whole node tree and ordering by name then date.
 */
package com.teltavo.model.classification;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * A named tree of classification nodes on a date; its top-level nodes are held in order.
 */
public class ClassificationScheme implements Comparable<ClassificationScheme> {
	private final String name;
	private final LocalDate date;
	private final List<ClassificationNode> nodes;

	public ClassificationScheme(String name, LocalDate date, List<ClassificationNode> nodes) {
		this.name = name;
		this.date = date;
		// The list is copied, so later changes to the caller's list don't affect the scheme.
		// getNodes still returns the live copy.
		this.nodes = nodes == null ? new ArrayList<ClassificationNode>() : new ArrayList<ClassificationNode>(nodes);
	}

	public String getName() {
		return name;
	}

	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getDate() {
		return date;
	}

	public List<ClassificationNode> getNodes() {
		return nodes;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ClassificationScheme)) {
			return false;
		}
		ClassificationScheme s = (ClassificationScheme) o;
		// List equality is order-sensitive, so the same nodes in another order make a different
		// scheme.
		return Objects.equals(name, s.name) && Objects.equals(date, s.date) && nodes.equals(s.nodes);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, nodes);
	}

	@Override
	public int compareTo(ClassificationScheme o) {
		int c = ComparisonChain.start().compare(name, o.name).compare(date, o.date).result();
		if (c != 0 || equals(o)) {
			return c;
		}
		// Unequal schemes with the same name and date are ordered by hash code so that sorted sets
		// keep both.
		return hashCode() < o.hashCode() ? -1 : 1;
	}
}
