package com.teltavo.model.classification;

/**
 * The settings from which a classification is built by combining other classifications.
 */
public class CombinedClassificationInput {
	private final String name;

	public CombinedClassificationInput(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
