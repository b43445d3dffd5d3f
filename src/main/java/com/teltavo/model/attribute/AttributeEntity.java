/*
 * Defines an attribute independent of any date: name, description, unit, value type as text, tags
 * and encryption type. Equality and hashing cover all six fields. Ordering is by name first, then
 * by hash code and identity, so distinct entities sharing a name both survive in sorted sets.
 */
package com.teltavo.model.attribute;

import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.encryption.EncryptionType;

/** The dateless definition of an attribute: name, description, unit, value type, tags and encryption. */
public class AttributeEntity implements Comparable<AttributeEntity> {
	private final String name;
	private final String description;
	private final UnitType unitType;
	private final String valueType;
	private final Set<Tag> tags;
	private final EncryptionType encryptionType;

	public AttributeEntity(String name, String description, UnitType unitType, String valueType, Set<Tag> tags,
			EncryptionType encryptionType) {
		this.name = name;
		this.description = description;
		this.unitType = unitType;
		this.valueType = valueType;
		// Tags are copied into a TreeSet, so they stay in tag-name order and the caller's set is
		// not shared.
		this.tags = tags == null ? new TreeSet<Tag>() : new TreeSet<Tag>(tags);
		this.encryptionType = encryptionType;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public UnitType getUnitType() {
		return unitType;
	}

	public String getValueType() {
		return valueType;
	}

	public Set<Tag> getTags() {
		return tags;
	}

	public EncryptionType getEncryptionType() {
		return encryptionType;
	}

	@Override
	public int compareTo(AttributeEntity o) {
		int c = name.compareTo(o.name);
		if (c == 0 && !equals(o)) {
			// Same name but unequal: ordered by hash code, so hashes 3 and 7 give -1. Only a hash
			// tie falls back to identity hash.
			c = Integer.compare(hashCode(), o.hashCode());
			if (c == 0) {
				c = Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
			}
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		// Uses instanceof rather than a class check, so a subclass instance with equal fields is
		// equal.
		if (!(o instanceof AttributeEntity)) {
			return false;
		}
		AttributeEntity e = (AttributeEntity) o;
		return Objects.equals(name, e.name) && Objects.equals(description, e.description)
				&& unitType == e.unitType && Objects.equals(valueType, e.valueType) && tags.equals(e.tags)
				&& encryptionType == e.encryptionType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, description, unitType, valueType, tags, encryptionType);
	}
}
