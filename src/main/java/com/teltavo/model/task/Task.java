/*
 * A task definition compared by value. Parameters are copied into a TreeMap, so their order is
 * fixed by key. The type is compared by its name, so two ITaskType objects with the same name give
 * equal tasks.
 */
package com.teltavo.model.task;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

/** A task: name, type, archive flag and named parameters. A header has no parameters. */
public class Task implements Comparable<Task> {
	/**
	 * Shared with TaskInstance: natural order with null placed before any value, so a null name,
	 * type name, time or status sorts first instead of throwing.
	 */
	static final Ordering<Comparable<?>> NULLS_FIRST = Ordering.natural().nullsFirst();

	private final String name;
	private final ITaskType type;
	private final boolean archived;
	private final SortedMap<String, String> parameters;

	public Task(String name, ITaskType type, boolean archived, Map<String, String> parameters) {
		this.name = name;
		this.type = type;
		this.archived = archived;
		this.parameters = parameters == null ? new TreeMap<String, String>() : new TreeMap<String, String>(parameters);
	}

	public String getName() {
		return name;
	}

	public ITaskType getType() {
		return type;
	}

	public boolean isArchived() {
		return archived;
	}

	public SortedMap<String, String> getParameters() {
		return parameters;
	}

	/**
	 * Gives the type's name or null. equals, hashCode and compareTo use it, so a TaskType constant
	 * and another ITaskType carrying the same name match.
	 */
	static String typeName(ITaskType type) {
		return type == null ? null : type.getName();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Task)) {
			return false;
		}
		Task t = (Task) o;
		return Objects.equals(name, t.name) && Objects.equals(typeName(type), typeName(t.type)) && archived == t.archived
				&& parameters.equals(t.parameters);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, typeName(type), archived, parameters);
	}

	@Override
	public int compareTo(Task t) {
		// Parameters compare by their map text, which stays stable because the TreeMap prints keys
		// in order; for example {a=1} sorts before {b=1}.
		return ComparisonChain.start().compare(name, t.name, NULLS_FIRST).compare(typeName(type), typeName(t.type), NULLS_FIRST)
				.compareFalseFirst(archived, t.archived).compare(parameters.toString(), t.parameters.toString()).result();
	}
}
