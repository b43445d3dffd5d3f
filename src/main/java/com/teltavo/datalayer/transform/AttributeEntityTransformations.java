/*
 * Maps attribute entities to resource objects and back, copying name, description, unit type,
 * value type and encryption type unchanged. Tags are reduced to their names for the RO and rebuilt
 * as new Tag objects from those names on the way back. Null input yields null in both directions.
 */
package com.teltavo.datalayer.transform;

import java.util.Set;
import java.util.TreeSet;

import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.model.Tag;
import com.teltavo.model.attribute.AttributeEntity;

/** AttributeEntity to resource object and back; tags travel by name. */
public final class AttributeEntityTransformations {
	private AttributeEntityTransformations() {
	}

	public static final Transformer<AttributeEntity, AttributeEntityRO> AttributeEntityToROv1 = new Transformer<AttributeEntity, AttributeEntityRO>() {
		@Override
		public AttributeEntityRO transform(AttributeEntity input) {
			if (input == null) {
				return null;
			}
			AttributeEntityRO ro = new AttributeEntityRO();
			ro.setName(input.getName());
			ro.setDescription(input.getDescription());
			ro.setUnitType(input.getUnitType());
			ro.setValueType(input.getValueType());
			// A TreeSet keeps the tag names sorted and merges duplicate names, so the RO's tag
			// order does not depend on the entity's set order.
			Set<String> tags = new TreeSet<String>();
			for (Tag tag : input.getTags()) {
				tags.add(tag.getName());
			}
			ro.setTags(tags);
			ro.setEncryptionType(input.getEncryptionType());
			return ro;
		}
	};

	public static final Transformer<AttributeEntityRO, AttributeEntity> ROv1ToAttributeEntity = new Transformer<AttributeEntityRO, AttributeEntity>() {
		@Override
		public AttributeEntity transform(AttributeEntityRO input) {
			if (input == null) {
				return null;
			}
			Set<Tag> tags = new TreeSet<Tag>();
			// A null tag list in the RO becomes an empty tag set rather than a null one.
			if (input.getTags() != null) {
				for (String name : input.getTags()) {
					tags.add(new Tag(name));
				}
			}
			return new AttributeEntity(input.getName(), input.getDescription(), input.getUnitType(),
					input.getValueType(), tags, input.getEncryptionType());
		}
	};
}
