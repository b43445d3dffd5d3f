/*
 * Converts a task's last and next run date-times to ISO text for the resource object and parses
 * them back with Joda DateTime. A null info, a null RO or a single null date-time each map to
 * null.
 */
package com.teltavo.datalayer.transform;

import static com.teltavo.datalayer.transform.TaskInstanceTransformations.dateTime;
import static com.teltavo.datalayer.transform.TaskInstanceTransformations.text;

import com.teltavo.datalayer.ro.TaskRunInfoRO;
import com.teltavo.model.task.TaskRunInfo;

/** TaskRunInfo to TaskRunInfoRO and back. */
public final class TaskRunInfoTransformations {
	private TaskRunInfoTransformations() {
	}

	public static final Transformer<TaskRunInfo, TaskRunInfoRO> TaskRunInfoToRO = info -> {
		if (info == null) {
			return null;
		}
		TaskRunInfoRO ro = new TaskRunInfoRO();
		ro.setLastRunDateTime(text(info.getLastRunDateTime()));
		ro.setNextRunDateTime(text(info.getNextRunDateTime()));
		return ro;
	};

	/**
	 * Text that Joda cannot parse as an ISO date-time throws here.
	 */
	public static final Transformer<TaskRunInfoRO, TaskRunInfo> ROToTaskRunInfo = ro -> ro == null ? null
			: new TaskRunInfo(dateTime(ro.getLastRunDateTime()), dateTime(ro.getNextRunDateTime()));
}
