package com.teltavo.datalayer.ro;

/** JSON key of a task (a task header): its name and type name. */
public class TaskKeyRO extends TeltavoResourceObject {
	private String name;
	private String taskType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
}
