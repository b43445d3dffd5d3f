// Stand-in: the level of the in-memory direct data controller that holds factor risk models.
package com.teltavo.datacontroller.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Predicate;

import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.JsonNode;
import com.teltavo.datalayer.ro.FactorRiskModelEntityRO;
import com.teltavo.datalayer.ro.FactorRiskModelRO;
import com.teltavo.datalayer.transform.FactorRiskModelEntityTransformations;
import com.teltavo.datalayer.transform.FactorRiskModelTransformations.ROv1ToFactorRiskModelTransformer;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorRiskModel;
import com.teltavo.model.riskmodel.FactorRiskModelEntity;

abstract class RiskModelData extends PortfolioClassificationData {

	private final DatedStore<FactorRiskModelEntity, FactorRiskModel> frms = new DatedStore<FactorRiskModelEntity, FactorRiskModel>(FactorRiskModelEntity::getTags);

	RiskModelData(boolean sampleData) {
		super(sampleData);
		if (sampleData) {
			JsonNode data = readSample("riskmodels.json");
			for (FactorRiskModelEntity entity : CollectionTransformations.transform(read(data, "entities", FactorRiskModelEntityRO.class),
					FactorRiskModelEntityTransformations.ROv1ToFactorRiskModelEntity)) {
				createFactorRiskModelEntity(entity);
			}
			saveFactorRiskModelSet(CollectionTransformations.transform(read(data, "models", FactorRiskModelRO.class),
					new ROv1ToFactorRiskModelTransformer(new AssetResolver(assets), new CurrencyResolver(getCurrencySet()))));
		}
	}

	/** The dates of a name between two dates (a null bound is open) whose model passes the test. */
	private SortedSet<LocalDate> dates(String name, LocalDate start, LocalDate end, Predicate<FactorRiskModel> test) {
		SortedSet<LocalDate> dates = frms.dates(name, start, end);
		dates.removeIf(d -> !test.test(frms.get(name, d)));
		return dates;
	}

	@Override
	public FactorRiskModel getFactorRiskModel(FactorRiskModel entityHeader) {
		return getFactorRiskModel(entityHeader.getName(), entityHeader.getDate(), null);
	}

	@Override
	public FactorRiskModel getFactorRiskModel(String name, LocalDate date) {
		return getFactorRiskModel(name, date, null);
	}

	@Override
	public FactorRiskModel getFactorRiskModel(FactorRiskModel entityHeader, Set<Asset> restrictSet) {
		return getFactorRiskModel(entityHeader.getName(), entityHeader.getDate(), restrictSet);
	}

	/** The model of a name on a date; with a restrict set, only those assets' exposures and specific risks. */
	@Override
	public FactorRiskModel getFactorRiskModel(String name, LocalDate date, Set<Asset> restrictSet) {
		FactorRiskModel model = frms.get(name, date);
		if (model == null || restrictSet == null) {
			return model;
		}
		Map<Asset, Double> specificRisks = new HashMap<Asset, Double>(model.getSpecificRisks());
		specificRisks.keySet().retainAll(restrictSet);
		return new FactorRiskModel(name, date, model.getCurrency(), model.getFactorNames(),
				getFactorExposures(name, null, date, restrictSet), model.getFactorCovariances(), specificRisks);
	}

	@Override
	public SortedSet<LocalDate> getFactorRiskModelDates(String name, LocalDate startDate, LocalDate endDate) {
		return frms.dates(name, startDate, endDate);
	}

	/** The first and the last of the dates between the two dates. */
	@Override
	public SortedSet<LocalDate> getFactorRiskModelDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		return frms.range(name, minDate, maxDate);
	}

	@Override
	public SortedSet<LocalDate> getAssetDatesInFactorRiskModel(String frmName, Asset asset) {
		return dates(frmName, null, null, m -> m.getSpecificRisks().containsKey(asset)
				|| m.getExposures().values().stream().anyMatch(e -> e.getValues().containsKey(asset)));
	}

	@Override
	public SortedSet<String> getFactorRiskModelNames() {
		return frms.names(null);
	}

	@Override
	public SortedSet<String> getFactorRiskModelNamesForTag(Tag tag) {
		return frms.names(tag);
	}

	@Override
	public SortedSet<String> getActiveFactorRiskModelNames(LocalDate startDate, LocalDate endDate) {
		return getActiveFactorRiskModelNamesForTag(null, startDate, endDate);
	}

	/** The names (for a tag, if any) with a model between the dates. */
	@Override
	public SortedSet<String> getActiveFactorRiskModelNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		return frms.active(tag, startDate, endDate);
	}

	@Override
	public FactorRiskModelEntity getFactorRiskModelEntity(String name) {
		return frms.entities.get(name);
	}

	@Override
	public Set<Tag> getTagsForFactorRiskModelName(String name) {
		return getFactorRiskModelEntity(name).getTags();
	}

	@Override
	public Set<FactorRiskModelEntity> getFactorRiskModelEntities(Tag tag, Set<String> names) {
		return frms.entities(tag, names);
	}

	@Override
	public void createFactorRiskModelEntity(FactorRiskModelEntity entity) {
		frms.entities.put(entity.getName(), entity);
	}

	@Override
	public void updateFactorRiskModelEntity(FactorRiskModelEntity entity) {
		createFactorRiskModelEntity(entity);
	}

	@Override
	public void deleteFactorRiskModel(String name, LocalDate date) {
		frms.delete(name, date);
	}

	@Override
	public void deleteFactorRiskModel(String name) {
		frms.delete(name);
	}

	@Override
	public void saveFactorRiskModel(FactorRiskModel entity) {
		frms.put(entity.getName(), entity.getDate(), entity);
	}

	@Override
	public void saveFactorRiskModel(FactorRiskModel entity, EncryptionType encryption) {
		saveFactorRiskModel(entity);
	}

	@Override
	public void saveFactorRiskModelSet(Set<? extends FactorRiskModel> entities) {
		entities.forEach(this::saveFactorRiskModel);
	}

	@Override
	public void saveFactorRiskModelSet(Set<? extends FactorRiskModel> entities, EncryptionType encryption) {
		saveFactorRiskModelSet(entities);
	}

	@Override
	public Attribute<Double> getFactorExposure(String frmName, String factorName, LocalDate date, Set<Asset> restrictSet) {
		return getFactorExposures(frmName, Collections.singleton(factorName), date, restrictSet).get(factorName);
	}

	/** The exposures of the named factors (all for none) by factor name; empty when there is no model. */
	@Override
	public Map<String, Attribute<Double>> getFactorExposures(String frmName, Set<String> factorNames, LocalDate date,
			Set<Asset> restrictSet) {
		Map<String, Attribute<Double>> found = new HashMap<String, Attribute<Double>>();
		FactorRiskModel model = frms.get(frmName, date);
		if (model != null) {
			model.getExposures().forEach((factor, exposure) -> {
				if (factorNames == null || factorNames.isEmpty() || factorNames.contains(factor)) {
					found.put(factor, exposure.restrict(restrictSet));
				}
			});
		}
		return found;
	}

	@Override
	public SortedSet<LocalDate> getFactorExposureDates(String frmName, String factorName, LocalDate startDate, LocalDate endDate) {
		return dates(frmName, startDate, endDate, m -> m.getExposures().containsKey(factorName));
	}
}
