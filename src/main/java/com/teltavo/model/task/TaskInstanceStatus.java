package com.teltavo.model.task;

/** The state of one run of a task. */
public enum TaskInstanceStatus {
	RUNNING, COMPLETED, FAILED
}
