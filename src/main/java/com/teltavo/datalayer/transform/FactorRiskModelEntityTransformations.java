/*
 * Maps factor risk model entities to resource objects and back. Only name, description and tags
 * are copied, with tags travelling as names through RoConversions. Null input yields null.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.FactorRiskModelEntityRO;
import com.teltavo.model.riskmodel.FactorRiskModelEntity;

/** Factor risk model entity to resource object and back. */
public final class FactorRiskModelEntityTransformations {
	private FactorRiskModelEntityTransformations() {
	}

	public static final Transformer<FactorRiskModelEntityRO, FactorRiskModelEntity> ROv1ToFactorRiskModelEntity = new Transformer<FactorRiskModelEntityRO, FactorRiskModelEntity>() {
		@Override
		public FactorRiskModelEntity transform(FactorRiskModelEntityRO ro) {
			// The RO's tag names are turned into model tags before the single constructor call.
			return ro == null ? null : new FactorRiskModelEntity(ro.getName(), ro.getDescription(), RoConversions.tags(ro.getTags()));
		}
	};

	public static final Transformer<FactorRiskModelEntity, FactorRiskModelEntityRO> FactorRiskModelEntityToROv1 = new Transformer<FactorRiskModelEntity, FactorRiskModelEntityRO>() {
		@Override
		public FactorRiskModelEntityRO transform(FactorRiskModelEntity entity) {
			if (entity == null) {
				return null;
			}
			FactorRiskModelEntityRO ro = new FactorRiskModelEntityRO();
			ro.setName(entity.getName());
			ro.setDescription(entity.getDescription());
			// These names are what ROv1ToFactorRiskModelEntity turns back into tags.
			ro.setTags(RoConversions.names(entity.getTags()));
			return ro;
		}
	};
}
