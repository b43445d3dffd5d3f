/*
 * Maps classification entities to resource objects and back, copying name and description and
 * converting tags between Tag objects and names through RoConversions. Both transformers are
 * stateless constants and return null for null input.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.ClassificationEntityRO;
import com.teltavo.model.classification.entity.ClassificationEntity;

/** Classification entity to resource object and back. */
public final class ClassificationEntityTransformations {
	private ClassificationEntityTransformations() {
	}

	public static final Transformer<ClassificationEntityRO, ClassificationEntity> roV1ToClassificationEntityTransformer = new Transformer<ClassificationEntityRO, ClassificationEntity>() {
		@Override
		public ClassificationEntity transform(ClassificationEntityRO ro) {
			return ro == null ? null : new ClassificationEntity(ro.getName(), ro.getDescription(), RoConversions.tags(ro.getTags()));
		}
	};

	public static final Transformer<ClassificationEntity, ClassificationEntityRO> classificationEntityToROv1Transformer = new Transformer<ClassificationEntity, ClassificationEntityRO>() {
		@Override
		public ClassificationEntityRO transform(ClassificationEntity entity) {
			if (entity == null) {
				return null;
			}
			ClassificationEntityRO ro = new ClassificationEntityRO();
			ro.setName(entity.getName());
			ro.setDescription(entity.getDescription());
			// Tags are sent as names through RoConversions.names, the counterpart of the
			// RoConversions.tags call that roV1ToClassificationEntityTransformer uses to rebuild
			// them.
			ro.setTags(RoConversions.names(entity.getTags()));
			return ro;
		}
	};
}
