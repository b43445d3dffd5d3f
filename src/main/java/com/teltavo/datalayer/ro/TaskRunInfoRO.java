package com.teltavo.datalayer.ro;

/** JSON form of a task's run info: ISO date-times of the last and next run. */
public class TaskRunInfoRO extends TeltavoResourceObject {
	private String lastRunDateTime;
	private String nextRunDateTime;

	public String getLastRunDateTime() {
		return lastRunDateTime;
	}

	public void setLastRunDateTime(String lastRunDateTime) {
		this.lastRunDateTime = lastRunDateTime;
	}

	public String getNextRunDateTime() {
		return nextRunDateTime;
	}

	public void setNextRunDateTime(String nextRunDateTime) {
		this.nextRunDateTime = nextRunDateTime;
	}
}
