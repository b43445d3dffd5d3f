package com.teltavo.model.view;

/**
 * A short listing entry for a classification: its name and description.
 */
public class ClassificationViewSummary {
	private final String name;
	private final String description;

	public ClassificationViewSummary(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
