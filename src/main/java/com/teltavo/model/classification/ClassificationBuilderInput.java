package com.teltavo.model.classification;

/**
 * The settings from which a classification is built.
 */
public class ClassificationBuilderInput {
	private final String name;

	public ClassificationBuilderInput(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
