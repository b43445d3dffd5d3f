/*
 * Converts a factor risk model to a resource object and back: name, date, currency, factor names,
 * per-factor exposures, the factor covariance matrix and per-asset specific risks. Outbound,
 * assets become symbols and the currency becomes its ID, with RoConversions doing the symbol and
 * date conversions. Inbound, the transformer's AssetResolver and CurrencyResolver turn them back,
 * and the covariance array is wrapped in a commons-math matrix.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.FactorRiskModelRO;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.riskmodel.FactorRiskModel;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.joda.time.LocalDate;

/**
 * Factor risk model to resource object and back. Each factor's exposures become a NUMBER attribute
 * named after the factor, on the model's date.
 */
public final class FactorRiskModelTransformations {
	private FactorRiskModelTransformations() {
	}

	public static final Transformer<FactorRiskModel, FactorRiskModelRO> FactorRiskModelToROv1 = new Transformer<FactorRiskModel, FactorRiskModelRO>() {
		@Override
		public FactorRiskModelRO transform(FactorRiskModel model) {
			if (model == null) {
				return null;
			}
			Map<String, Map<String, Double>> exposures = new TreeMap<String, Map<String, Double>>();
			for (Map.Entry<String, Attribute<Double>> e : model.getExposures().entrySet()) {
				// Only the map key is written, not the attribute's own name, so on the way back
				// each attribute is named after its key.
				exposures.put(e.getKey(), RoConversions.bySymbol(e.getValue().getValues()));
			}
			FactorRiskModelRO ro = new FactorRiskModelRO();
			ro.setName(model.getName());
			ro.setDate(RoConversions.text(model.getDate()));
			ro.setCurrency(model.getCurrency() == null ? null : model.getCurrency().getID());
			ro.setFactorNames(model.getFactorNames());
			ro.setExposures(exposures);
			// getData gives the matrix rows as a double[][]; a null matrix is sent as null.
			ro.setFactorCovariances(model.getFactorCovariances() == null ? null : model.getFactorCovariances().getData());
			ro.setSpecificRisks(RoConversions.bySymbol(model.getSpecificRisks()));
			return ro;
		}
	};

	/** Builds the model with its assets and currency taken from the resolvers. */
	public static class ROv1ToFactorRiskModelTransformer implements Transformer<FactorRiskModelRO, FactorRiskModel> {
		private final AssetResolver assetResolver;
		private final CurrencyResolver currencyResolver;

		public ROv1ToFactorRiskModelTransformer(AssetResolver assetResolver, CurrencyResolver currencyResolver) {
			this.assetResolver = assetResolver;
			this.currencyResolver = currencyResolver;
		}

		@Override
		public FactorRiskModel transform(FactorRiskModelRO ro) {
			if (ro == null) {
				return null;
			}
			LocalDate date = RoConversions.date(ro.getDate());
			Map<String, Attribute<Double>> exposures = new HashMap<String, Attribute<Double>>();
			if (ro.getExposures() != null) {
				for (Map.Entry<String, Map<String, Double>> e : ro.getExposures().entrySet()) {
					exposures.put(e.getKey(), RoConversions.attribute(e.getKey(), date, e.getValue(), assetResolver));
				}
			}
			// Both null and a zero-length array give a null matrix, since Array2DRowRealMatrix
			// rejects empty data.
			double[][] covariances = ro.getFactorCovariances();
			// A missing currency ID stays null instead of reaching the resolver.
			return new FactorRiskModel(ro.getName(), date, ro.getCurrency() == null ? null : currencyResolver.resolve(ro.getCurrency()),
					ro.getFactorNames(), exposures,
					covariances == null || covariances.length == 0 ? null : new Array2DRowRealMatrix(covariances),
					RoConversions.byAsset(ro.getSpecificRisks(), assetResolver));
		}
	}
}
