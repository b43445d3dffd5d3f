/*
 * Last and next run times are compared as epoch milliseconds through TaskInstance.millis. The same
 * instant in two zones therefore gives equal objects and equal hashes, e.g. 10:00 at UTC and 11:00
 * at +01:00. A null on one side matches only a null on the other.
 */
package com.teltavo.model.task;

import java.util.Objects;

import org.joda.time.DateTime;

/** When a task last ran and when it runs next (either may be null); compared as instants. */
public class TaskRunInfo {
	private final DateTime lastRunDateTime;
	private final DateTime nextRunDateTime;

	public TaskRunInfo(DateTime lastRunDateTime, DateTime nextRunDateTime) {
		this.lastRunDateTime = lastRunDateTime;
		this.nextRunDateTime = nextRunDateTime;
	}

	public DateTime getLastRunDateTime() {
		return lastRunDateTime;
	}

	public DateTime getNextRunDateTime() {
		return nextRunDateTime;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TaskRunInfo)) {
			return false;
		}
		TaskRunInfo t = (TaskRunInfo) o;
		return Objects.equals(TaskInstance.millis(lastRunDateTime), TaskInstance.millis(t.lastRunDateTime))
				&& Objects.equals(TaskInstance.millis(nextRunDateTime), TaskInstance.millis(t.nextRunDateTime));
	}

	@Override
	public int hashCode() {
		return Objects.hash(TaskInstance.millis(lastRunDateTime), TaskInstance.millis(nextRunDateTime));
	}
}
