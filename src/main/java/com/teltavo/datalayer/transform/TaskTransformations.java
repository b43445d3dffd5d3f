/*
 * Converts tasks to resource objects and back, with the task type travelling as text. It goes out
 * through getName and comes back through TaskType.valueOf, so the two must agree for a type to
 * survive the round trip. The type and name helpers are also used by the task instance
 * transformations.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.TaskKeyRO;
import com.teltavo.datalayer.ro.TaskRO;
import com.teltavo.model.task.ITaskType;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskType;

/** Task to TaskRO and back; a TaskKeyRO gives a task header. Task types travel by name. */
public final class TaskTransformations {
	private TaskTransformations() {
	}

	static ITaskType type(String name) {
		return name == null ? null : TaskType.valueOf(name);
	}

	static String name(ITaskType type) {
		return type == null ? null : type.getName();
	}

	public static final Transformer<TaskRO, Task> ROv1ToTask = ro -> ro == null ? null
			: new Task(ro.getName(), type(ro.getTaskType()), ro.isArchived(), ro.getParameters());

	/**
	 * A key carries only name and type, so the task is built unarchived with null parameters.
	 */
	public static final Transformer<TaskKeyRO, Task> KeyROv1ToTask = ro -> ro == null ? null
			: new Task(ro.getName(), type(ro.getTaskType()), false, null);

	public static final Transformer<Task, TaskRO> TasktoROv1 = task -> {
		if (task == null) {
			return null;
		}
		TaskRO ro = new TaskRO();
		ro.setName(task.getName());
		ro.setTaskType(name(task.getType()));
		ro.setArchived(task.isArchived());
		ro.setParameters(task.getParameters());
		return ro;
	};
}
