/*
 * A mutable bean describing an attribute: name, description, unit type, value type, encryption
 * type and tag names. Every field except tags starts null.
 */
package com.teltavo.datalayer.ro;

import java.util.HashSet;
import java.util.Set;

import com.teltavo.model.UnitType;
import com.teltavo.model.encryption.EncryptionType;

/** An attribute entity as a resource object; tags by name. */
public class AttributeEntityRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String description;
	private UnitType unitType;
	private String valueType;
	/**
	 * Starts as an empty set, so getTags returns null only after setTags(null). setTags stores the
	 * given set itself, not a copy.
	 */
	private Set<String> tags = new HashSet<String>();
	private EncryptionType encryptionType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public UnitType getUnitType() {
		return unitType;
	}

	public void setUnitType(UnitType unitType) {
		this.unitType = unitType;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public Set<String> getTags() {
		return tags;
	}

	public void setTags(Set<String> tags) {
		this.tags = tags;
	}

	public EncryptionType getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(EncryptionType encryptionType) {
		this.encryptionType = encryptionType;
	}
}
