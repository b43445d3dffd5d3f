package com.teltavo.model.account;

import java.util.Set;

import com.teltavo.model.Tag;
import com.teltavo.model.TaggedEntity;

/**
 * A portfolio's undated header: name, description and tags.
 */
public class PortfolioEntity extends TaggedEntity<PortfolioEntity> {

	public PortfolioEntity(String name, String description, Set<Tag> tags) {
		super(name, description, tags);
	}
}
