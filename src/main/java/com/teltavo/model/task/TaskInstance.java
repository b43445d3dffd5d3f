/*
 * One run of a task, and equals delegates to compareTo so the two always agree. The start time is
 * reduced to epoch milliseconds, so two DateTimes for the same instant in different zones are
 * equal and hash alike.
 */
package com.teltavo.model.task;

import com.google.common.collect.ComparisonChain;

import java.util.Objects;

import org.joda.time.DateTime;

/** One run of a task, known by the task's name and type and its start time (compared as an instant). */
public class TaskInstance implements Comparable<TaskInstance> {
	private final String name;
	private final ITaskType type;
	private final DateTime startDateTime;
	private final TaskInstanceStatus status;
	private final boolean archived;

	public TaskInstance(String name, ITaskType type, DateTime startDateTime, TaskInstanceStatus status, boolean archived) {
		this.name = name;
		this.type = type;
		this.startDateTime = startDateTime;
		this.status = status;
		this.archived = archived;
	}

	public String getName() {
		return name;
	}

	public ITaskType getType() {
		return type;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public TaskInstanceStatus getStatus() {
		return status;
	}

	public boolean isArchived() {
		return archived;
	}

	/**
	 * Gives epoch milliseconds or null. This is the key by which both this class and TaskRunInfo
	 * compare times.
	 */
	static Long millis(DateTime dateTime) {
		return dateTime == null ? null : dateTime.getMillis();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TaskInstance && compareTo((TaskInstance) o) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, Task.typeName(type), millis(startDateTime), status, archived);
	}

	@Override
	public int compareTo(TaskInstance t) {
		// Compares name, type name, start instant, status in enum declaration order, and then
		// archived with false first; at each step a null sorts first.
		return ComparisonChain.start().compare(name, t.name, Task.NULLS_FIRST)
				.compare(Task.typeName(type), Task.typeName(t.type), Task.NULLS_FIRST)
				.compare(millis(startDateTime), millis(t.startDateTime), Task.NULLS_FIRST)
				.compare(status, t.status, Task.NULLS_FIRST).compareFalseFirst(archived, t.archived).result();
	}
}
