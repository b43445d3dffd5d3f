package com.teltavo.datalayer.ro;

/** JSON form of a task instance: the task key, ISO start date-time, status name and archive flag. */
public class TaskInstanceRO extends TaskKeyRO {
	private String startDateTime;
	private String status;
	private boolean archived;

	public String getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}
}
