/*
 * Maps classification scheme entities to resource objects and back. Only name, description and
 * tags are copied, with tags carried as names and converted by RoConversions in each direction.
 * Null input yields null.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.ClassificationSchemeEntityRO;
import com.teltavo.model.classification.entity.ClassificationSchemeEntity;

/** Classification scheme entity to resource object and back. */
public final class ClassificationSchemeEntityTransformations {
	private ClassificationSchemeEntityTransformations() {
	}

	public static final Transformer<ClassificationSchemeEntityRO, ClassificationSchemeEntity> ROv1ToClassificationSchemeEntity = new Transformer<ClassificationSchemeEntityRO, ClassificationSchemeEntity>() {
		@Override
		public ClassificationSchemeEntity transform(ClassificationSchemeEntityRO ro) {
			// The entity is built in a single constructor call, with the RO's tag names turned
			// into model tags first.
			return ro == null ? null : new ClassificationSchemeEntity(ro.getName(), ro.getDescription(), RoConversions.tags(ro.getTags()));
		}
	};

	public static final Transformer<ClassificationSchemeEntity, ClassificationSchemeEntityRO> ClassificationSchemeEntityToROv1 = new Transformer<ClassificationSchemeEntity, ClassificationSchemeEntityRO>() {
		@Override
		public ClassificationSchemeEntityRO transform(ClassificationSchemeEntity entity) {
			if (entity == null) {
				return null;
			}
			ClassificationSchemeEntityRO ro = new ClassificationSchemeEntityRO();
			ro.setName(entity.getName());
			ro.setDescription(entity.getDescription());
			// Names produced here are what ROv1ToClassificationSchemeEntity later turns back into
			// tags.
			ro.setTags(RoConversions.names(entity.getTags()));
			return ro;
		}
	};
}
