/*
 * Converts a portfolio's default settings between the model and its resource object. These are
 * four names: portfolio, benchmark, factor risk model and classification. Both transformers map
 * null to null; otherwise each name is copied over as it is, through the constructor one way and
 * the setters the other.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.PortfolioDefaultsRO;
import com.teltavo.model.account.PortfolioDefaults;

/** Portfolio defaults to resource object and back (the field names are the ones the client uses). */
public final class PortfolioDefaultsTransformations {
	private PortfolioDefaultsTransformations() {
	}

	public static final Transformer<PortfolioDefaultsRO, PortfolioDefaults> ROv1ToPortfolioEntity = new Transformer<PortfolioDefaultsRO, PortfolioDefaults>() {
		@Override
		public PortfolioDefaults transform(PortfolioDefaultsRO ro) {
			// Constructor argument order is portfolio, benchmark, factor risk model,
			// classification; swapping two would silently swap the names.
			return ro == null ? null : new PortfolioDefaults(ro.getPortfolioName(), ro.getBenchmarkName(),
					ro.getFactorRiskModelName(), ro.getClassificationName());
		}
	};

	public static final Transformer<PortfolioDefaults, PortfolioDefaultsRO> PortfolioEntityToROv1 = new Transformer<PortfolioDefaults, PortfolioDefaultsRO>() {
		@Override
		public PortfolioDefaultsRO transform(PortfolioDefaults defaults) {
			if (defaults == null) {
				return null;
			}
			PortfolioDefaultsRO ro = new PortfolioDefaultsRO();
			ro.setPortfolioName(defaults.getPortfolioName());
			ro.setBenchmarkName(defaults.getBenchmarkName());
			ro.setFactorRiskModelName(defaults.getFactorRiskModelName());
			ro.setClassificationName(defaults.getClassificationName());
			return ro;
		}
	};
}
