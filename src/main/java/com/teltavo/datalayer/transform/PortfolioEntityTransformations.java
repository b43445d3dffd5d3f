/*
 * Converts a portfolio entity's name, description and tags between the model and its resource
 * object, mapping null to null both ways; tags travel as their names.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.PortfolioEntityRO;
import com.teltavo.model.account.PortfolioEntity;

/** Portfolio entity to resource object and back. */
public final class PortfolioEntityTransformations {
	private PortfolioEntityTransformations() {
	}

	public static final Transformer<PortfolioEntityRO, PortfolioEntity> ROv1ToPortfolioEntity = new Transformer<PortfolioEntityRO, PortfolioEntity>() {
		@Override
		public PortfolioEntity transform(PortfolioEntityRO ro) {
			// A null tag name set becomes an empty tag set, not null.
			return ro == null ? null : new PortfolioEntity(ro.getName(), ro.getDescription(), RoConversions.tags(ro.getTags()));
		}
	};

	public static final Transformer<PortfolioEntity, PortfolioEntityRO> PortfolioEntityToROv1 = new Transformer<PortfolioEntity, PortfolioEntityRO>() {
		@Override
		public PortfolioEntityRO transform(PortfolioEntity entity) {
			if (entity == null) {
				return null;
			}
			PortfolioEntityRO ro = new PortfolioEntityRO();
			ro.setName(entity.getName());
			ro.setDescription(entity.getDescription());
			// Names come back in a TreeSet, so they are sorted and duplicates merge.
			ro.setTags(RoConversions.names(entity.getTags()));
			return ro;
		}
	};
}
