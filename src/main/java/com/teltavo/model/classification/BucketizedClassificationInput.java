package com.teltavo.model.classification;

/**
 * The settings from which a classification is built by bucketing an attribute's values.
 */
public class BucketizedClassificationInput {
	private final String name;

	public BucketizedClassificationInput(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
