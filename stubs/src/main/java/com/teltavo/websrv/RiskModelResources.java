// Stand-in: the stand-in web service's resources for factor risk models.
package com.teltavo.websrv;

import static com.teltavo.datalayer.transform.AttributeTransformations.AttributeToROv1;
import static com.teltavo.datalayer.transform.FactorRiskModelEntityTransformations.FactorRiskModelEntityToROv1;
import static com.teltavo.datalayer.transform.FactorRiskModelEntityTransformations.ROv1ToFactorRiskModelEntity;
import static com.teltavo.datalayer.transform.FactorRiskModelTransformations.FactorRiskModelToROv1;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

import com.google.common.collect.Maps;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.datalayer.ro.FactorRiskModelEntityRO;
import com.teltavo.datalayer.ro.FactorRiskModelRO;
import com.teltavo.datalayer.ro.collection.FactorRiskModelROSet;
import com.teltavo.datalayer.transform.FactorRiskModelTransformations.ROv1ToFactorRiskModelTransformer;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.riskmodel.FactorRiskModelEntity;

final class RiskModelResources {

	private RiskModelResources() {
	}

	static void register(TeltavoWebService service) {
		service.route("factorRiskModelNames", r -> !r.is("GET", 1) ? null : "true".equals(r.param("active"))
				? r.dc.getActiveFactorRiskModelNamesForTag(r.tagParam(), r.dateParam("startDate"), r.dateParam("endDate"))
				: r.dc.getFactorRiskModelNamesForTag(r.tagParam()));
		service.route("factorRiskModels", r -> {
			DataController dc = r.dc;
			int n = r.path.size();
			String name = n > 1 ? r.segment(1) : null;
			String word = n > 2 ? r.segment(2) : "";
			if (r.is("GET", 1)) {
				return CollectionTransformations.transform(dc.getFactorRiskModelEntities(r.tagParam(), r.namesParam()),
						FactorRiskModelEntityToROv1);
			} else if (r.is("POST", 1)) {
				dc.saveFactorRiskModelSet(CollectionTransformations.transform(r.body(FactorRiskModelROSet.class), toModel(dc)));
			} else if (r.is("GET", 2)) {
				return FactorRiskModelEntityToROv1.transform(dc.getFactorRiskModelEntity(name));
			} else if (r.is("PUT", 2) || r.is("POST", 2)) {
				FactorRiskModelEntity entity = ROv1ToFactorRiskModelEntity.transform(r.body(FactorRiskModelEntityRO.class));
				if (r.method.equals("PUT")) {
					dc.createFactorRiskModelEntity(entity);
				} else {
					dc.updateFactorRiskModelEntity(entity);
				}
			} else if (r.is("DELETE", 2)) {
				dc.deleteFactorRiskModel(name);
			} else if (r.is("GET", 3) && word.equals("dates")) {
				String symbol = r.param("assetSymbol");
				return strings(symbol != null ? dc.getAssetDatesInFactorRiskModel(name, new SimpleAsset(symbol))
						: dc.getFactorRiskModelDates(name, r.dateParam("startDate"), r.dateParam("endDate")));
			} else if (r.is("GET", 3) && word.equals("dateRange")) {
				return strings(dc.getFactorRiskModelDateRange(name, r.dateParam("startDate"), r.dateParam("endDate")));
			} else if (r.is("GET", 3)) {
				return FactorRiskModelToROv1.transform(dc.getFactorRiskModel(name, r.date(2), r.restrictSet()));
			} else if (r.is("PUT", 3)) {
				dc.saveFactorRiskModel(toModel(dc).transform(r.body(FactorRiskModelRO.class)));
			} else if (r.is("DELETE", 3)) {
				dc.deleteFactorRiskModel(name, r.date(2));
			} else if (r.is("GET", 4)) {
				return CollectionTransformations.transform(dc.getFactorExposures(name, r.namesParam(), r.date(2), r.restrictSet()).values(),
						AttributeToROv1);
			} else if (r.is("GET", 5) && word.equals("exposures")) {
				return strings(dc.getFactorExposureDates(name, r.segment(3), r.dateParam("startDate"), r.dateParam("endDate")));
			} else if (r.is("GET", 5)) {
				return AttributeToROv1.transform(dc.getFactorExposure(name, r.segment(4), r.date(2), r.restrictSet()));
			} else {
				return null;
			}
			return Request.NO_CONTENT;
		});
	}

	private static ROv1ToFactorRiskModelTransformer toModel(DataController dc) {
		return new ROv1ToFactorRiskModelTransformer(new AssetResolver(Maps.uniqueIndex(dc.getAssetSet(), Asset::getSymbol)),
				new CurrencyResolver(dc.getCurrencySet()));
	}

	private static SortedSet<String> strings(Collection<LocalDate> dates) {
		return dates.stream().map(LocalDate::toString).collect(Collectors.toCollection(TreeSet::new));
	}
}
