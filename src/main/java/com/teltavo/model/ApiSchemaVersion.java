package com.teltavo.model;

/** The version of the data API schema. */
public class ApiSchemaVersion {
	private final String version;

	public ApiSchemaVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
