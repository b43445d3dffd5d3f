package com.teltavo.model.riskmodel;

import com.teltavo.model.Tag;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A factor risk model's undated header: name, description and tags.
 */
public class FactorRiskModelEntity implements Comparable<FactorRiskModelEntity> {
	private final String name;
	private final String description;
	private final Set<Tag> tags;

	public FactorRiskModelEntity(String name, String description, Set<Tag> tags) {
		this.name = name;
		this.description = description;
		this.tags = tags == null ? new HashSet<Tag>() : new HashSet<Tag>(tags);
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Set<Tag> getTags() {
		return tags;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof FactorRiskModelEntity)) {
			return false;
		}
		FactorRiskModelEntity e = (FactorRiskModelEntity) o;
		return Objects.equals(name, e.name) && Objects.equals(description, e.description) && tags.equals(e.tags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, description, tags);
	}

	@Override
	public int compareTo(FactorRiskModelEntity o) {
		int c = name.compareTo(o.name);
		if (c != 0 || equals(o)) {
			return c;
		}
		return hashCode() < o.hashCode() ? -1 : 1;
	}
}
