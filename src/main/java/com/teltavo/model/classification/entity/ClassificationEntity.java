package com.teltavo.model.classification.entity;

import java.util.Set;

import com.teltavo.model.Tag;
import com.teltavo.model.TaggedEntity;

/**
 * A classification's undated header: name, description and tags.
 */
public class ClassificationEntity extends TaggedEntity<ClassificationEntity> {

	public ClassificationEntity(String name, String description, Set<Tag> tags) {
		super(name, description, tags);
	}
}
