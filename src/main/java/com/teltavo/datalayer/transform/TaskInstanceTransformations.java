/*
 * Converts task instances to resource objects and back, and holds the text, dateTime and date
 * helpers that the period and run info transformations import. Values go out through toString and
 * come back through Joda's ISO parsers or TaskInstanceStatus.valueOf, with each null staying null.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.TaskInstanceRO;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceStatus;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/** TaskInstance to TaskInstanceRO and back. Date-times travel as ISO strings, the status by name. */
public final class TaskInstanceTransformations {
	private TaskInstanceTransformations() {
	}

	static String text(Object o) {
		return o == null ? null : o.toString();
	}

	static DateTime dateTime(String s) {
		return s == null ? null : new DateTime(s);
	}

	static LocalDate date(String s) {
		return s == null ? null : new LocalDate(s);
	}

	public static final Transformer<TaskInstance, TaskInstanceRO> TaskInstancetoROv1 = instance -> {
		if (instance == null) {
			return null;
		}
		TaskInstanceRO ro = new TaskInstanceRO();
		ro.setName(instance.getName());
		ro.setTaskType(TaskTransformations.name(instance.getType()));
		ro.setStartDateTime(text(instance.getStartDateTime()));
		ro.setStatus(text(instance.getStatus()));
		ro.setArchived(instance.isArchived());
		return ro;
	};

	/**
	 * The status text must be exactly what valueOf accepts, so the round trip relies on the
	 * status's toString giving that name.
	 */
	public static final Transformer<TaskInstanceRO, TaskInstance> ROv1ToTaskInstance = ro -> ro == null ? null
			: new TaskInstance(ro.getName(), TaskTransformations.type(ro.getTaskType()), dateTime(ro.getStartDateTime()),
					ro.getStatus() == null ? null : TaskInstanceStatus.valueOf(ro.getStatus()), ro.isArchived());
}
