package com.teltavo.model.riskmodel;

import java.util.Set;

import com.teltavo.model.Tag;
import com.teltavo.model.TaggedEntity;

/**
 * A factor risk model's undated header: name, description and tags.
 */
public class FactorRiskModelEntity extends TaggedEntity<FactorRiskModelEntity> {

	public FactorRiskModelEntity(String name, String description, Set<Tag> tags) {
		super(name, description, tags);
	}
}
