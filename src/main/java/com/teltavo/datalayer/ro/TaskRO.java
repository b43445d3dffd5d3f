package com.teltavo.datalayer.ro;

import java.util.Map;

/** JSON form of a full task: its key, archive flag and parameters. */
public class TaskRO extends TaskKeyRO {
	private boolean archived;
	private Map<String, String> parameters;

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}
}
