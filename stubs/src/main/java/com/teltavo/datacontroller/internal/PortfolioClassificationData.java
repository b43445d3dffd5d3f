// Stand-in: the level of the in-memory direct data controller that holds portfolios, classification schemes and classifications.
package com.teltavo.datacontroller.internal;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Maps;
import com.teltavo.datalayer.ro.ClassificationEntityRO;
import com.teltavo.datalayer.ro.ClassificationRO;
import com.teltavo.datalayer.ro.ClassificationSchemeEntityRO;
import com.teltavo.datalayer.ro.ClassificationSchemeRO;
import com.teltavo.datalayer.ro.PortfolioDefaultsRO;
import com.teltavo.datalayer.ro.PortfolioEntityRO;
import com.teltavo.datalayer.ro.PortfolioRO;
import com.teltavo.datalayer.transform.ClassificationEntityTransformations;
import com.teltavo.datalayer.transform.ClassificationSchemeEntityTransformations;
import com.teltavo.datalayer.transform.ClassificationSchemeTransformations;
import com.teltavo.datalayer.transform.ClassificationTransformations;
import com.teltavo.datalayer.transform.PortfolioDefaultsTransformations;
import com.teltavo.datalayer.transform.PortfolioEntityTransformations;
import com.teltavo.datalayer.transform.PortfolioTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.Tag;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.Portfolio;
import com.teltavo.model.account.PortfolioDefaults;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.classification.entity.ClassificationEntity;
import com.teltavo.model.classification.entity.ClassificationSchemeEntity;

abstract class PortfolioClassificationData extends AttributeData {

	private final DatedStore<PortfolioEntity, AbstractPortfolio> portfolios = new DatedStore<PortfolioEntity, AbstractPortfolio>(PortfolioEntity::getTags);
	private final Map<String, PortfolioDefaults> portfolioDefaults = new TreeMap<String, PortfolioDefaults>();
	private final Map<String, SortedMap<LocalDate, Double>> userReturns = new TreeMap<String, SortedMap<LocalDate, Double>>();
	private final DatedStore<ClassificationSchemeEntity, ClassificationScheme> schemes = new DatedStore<ClassificationSchemeEntity, ClassificationScheme>(ClassificationSchemeEntity::getTags);
	private final DatedStore<ClassificationEntity, Classification> classifications = new DatedStore<ClassificationEntity, Classification>(ClassificationEntity::getTags);

	PortfolioClassificationData(boolean sampleData) {
		super(sampleData);
		if (sampleData) {
			JsonNode data = readSample("portfolios.json");
			AssetResolver assetResolver = new AssetResolver(assets);
			CollectionTransformations.transform(read(data, "portfolioEntities", PortfolioEntityRO.class), PortfolioEntityTransformations.ROv1ToPortfolioEntity).forEach(this::createPortfolioEntity);
			savePortfolioSet(CollectionTransformations.transform(read(data, "portfolios", PortfolioRO.class),
					new PortfolioTransformations.RoV1ToPortfolioTransformer(assetResolver, new CurrencyResolver(getCurrencySet()))));
			for (PortfolioDefaultsRO ro : read(data, "portfolioDefaults", PortfolioDefaultsRO.class)) {
				savePortfolioDefaults(ro.getPortfolioName(), PortfolioDefaultsTransformations.ROv1ToPortfolioEntity.transform(ro));
			}
			Map<String, Map<String, Double>> returns = MAPPER.convertValue(data.path("portfolioUserReturns"), new TypeReference<Map<String, Map<String, Double>>>() {
			});
			returns.forEach((name, byDate) -> putPortfolioUserReturns(name, byDate(byDate)));
			CollectionTransformations.transform(read(data, "classificationSchemeEntities", ClassificationSchemeEntityRO.class), ClassificationSchemeEntityTransformations.ROv1ToClassificationSchemeEntity).forEach(this::createClassificationSchemeEntity);
			saveClassificationSchemeSet(CollectionTransformations.transform(read(data, "classificationSchemes", ClassificationSchemeRO.class), ClassificationSchemeTransformations.ROv1ToClassificationScheme));
			CollectionTransformations.transform(read(data, "classificationEntities", ClassificationEntityRO.class), ClassificationEntityTransformations.roV1ToClassificationEntityTransformer).forEach(this::createClassificationEntity);
			saveClassificationSet(CollectionTransformations.transform(read(data, "classifications", ClassificationRO.class), new ClassificationTransformations.FullROv1ToClassificationTransformer(assetResolver)));
		}
	}

	/** Values by date from values by yyyy-MM-dd text. */
	static SortedMap<LocalDate, Double> byDate(Map<String, Double> values) {
		SortedMap<LocalDate, Double> byDate = new TreeMap<LocalDate, Double>();
		values.forEach((date, value) -> byDate.put(new LocalDate(date), value));
		return byDate;
	}

	@Override
	public PortfolioEntity getPortfolioEntity(String name) {
		return portfolios.entities.get(name);
	}

	@Override
	public Set<PortfolioEntity> getPortfolioEntities() {
		return new HashSet<PortfolioEntity>(portfolios.entities.values());
	}

	@Override
	public void createPortfolioEntity(PortfolioEntity entity) {
		portfolios.entities.put(entity.getName(), entity);
	}

	@Override
	public AbstractPortfolio getPortfolio(AbstractPortfolio header) {
		return getPortfolio(header.getName(), header.getDate());
	}

	@Override
	public AbstractPortfolio getPortfolio(String name, LocalDate date) {
		return portfolios.get(name, date);
	}

	@Override
	public SortedSet<LocalDate> getPortfolioDates(String name, LocalDate startDate, LocalDate endDate) {
		return portfolios.dates(name, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getPortfolioDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		return portfolios.range(name, minDate, maxDate);
	}

	@Override
	public SortedSet<String> getPortfolioNames() {
		return portfolios.names(null);
	}

	@Override
	public SortedSet<String> getActivePortfolioNames(LocalDate startDate, LocalDate endDate) {
		return portfolios.active(null, startDate, endDate);
	}

	@Override
	public SortedSet<String> getActivePortfolioNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		return portfolios.active(tag, startDate, endDate);
	}

	@Override
	public void savePortfolioSet(Set<? extends AbstractPortfolio> set) {
		set.forEach(p -> portfolios.put(p.getName(), p.getDate(), p));
	}

	/** Saves each portfolio under the name, on its own date. */
	@Override
	public void savePortfolioSet(String name, Set<? extends AbstractPortfolio> set) {
		set.forEach(p -> createPortfolioForDate(new Portfolio(name, p.getDate(), p.getCurrency(), p.getHoldings()), p.getDate()));
	}

	@Override
	public void createPortfolioForDate(AbstractPortfolio portfolio, LocalDate date) {
		portfolios.put(portfolio.getName(), date, new Portfolio(portfolio.getName(), date, portfolio.getCurrency(), portfolio.getHoldings()));
	}

	@Override
	public void deletePortfolio(String name, LocalDate date) {
		portfolios.delete(name, date);
	}

	@Override
	public void deletePortfolios(String name) {
		portfolios.delete(name);
	}

	@Override
	public PortfolioDefaults getPortfolioDefaults(String name) {
		return portfolioDefaults.get(name);
	}

	@Override
	public void savePortfolioDefaults(String name, PortfolioDefaults defaults) {
		portfolioDefaults.put(name, defaults);
	}

	@Override
	public void deletePortfolioDefaults(String name) {
		portfolioDefaults.remove(name);
	}

	@Override
	public Map<LocalDate, Double> getPortfolioUserReturns(String name) {
		SortedMap<LocalDate, Double> returns = userReturns.get(name);
		return returns == null ? null : new TreeMap<LocalDate, Double>(returns);
	}

	@Override
	public void putPortfolioUserReturns(String name, Map<LocalDate, Double> returns) {
		userReturns.put(name, new TreeMap<LocalDate, Double>(returns));
	}

	@Override
	public void deletePortfolioUserReturns(String name) {
		userReturns.remove(name);
	}

	@Override
	public ClassificationScheme getClassificationScheme(ClassificationScheme header) {
		return getClassificationScheme(header.getName(), header.getDate());
	}

	@Override
	public ClassificationScheme getClassificationScheme(String name, LocalDate date) {
		return schemes.get(name, date);
	}

	@Override
	public SortedSet<LocalDate> getClassificationSchemeDates(String name, LocalDate startDate, LocalDate endDate) {
		return schemes.dates(name, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getClassificationSchemeDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		return schemes.range(name, minDate, maxDate);
	}

	@Override
	public SortedSet<String> getClassificationSchemeNames() {
		return schemes.names(null);
	}

	@Override
	public SortedSet<String> getClassificationSchemeNamesForTag(Tag tag) {
		return schemes.names(tag);
	}

	@Override
	public SortedSet<String> getActiveClassificationSchemeNames(LocalDate startDate, LocalDate endDate) {
		return schemes.active(null, startDate, endDate);
	}

	@Override
	public SortedSet<String> getActiveClassificationSchemeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		return schemes.active(tag, startDate, endDate);
	}

	@Override
	public Set<Tag> getTagsForClassificationSchemeName(String name) {
		return schemes.tags(name);
	}

	@Override
	public ClassificationSchemeEntity getClassificationSchemeEntity(String name) {
		return schemes.entities.get(name);
	}

	@Override
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities() {
		return schemes.entities(null, null);
	}

	@Override
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Set<String> names) {
		return schemes.entities(null, names);
	}

	@Override
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag tag) {
		return schemes.entities(tag, null);
	}

	@Override
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag tag, Set<String> names) {
		return schemes.entities(tag, names);
	}

	@Override
	public void createClassificationSchemeEntity(ClassificationSchemeEntity entity) {
		schemes.entities.put(entity.getName(), entity);
	}

	@Override
	public void updateClassificationSchemeEntity(ClassificationSchemeEntity entity) {
		createClassificationSchemeEntity(entity);
	}

	@Override
	public void saveClassificationScheme(ClassificationScheme scheme) {
		schemes.put(scheme.getName(), scheme.getDate(), scheme);
	}

	@Override
	public void saveClassificationSchemeSet(Set<? extends ClassificationScheme> set) {
		set.forEach(this::saveClassificationScheme);
	}

	@Override
	public void deleteClassificationScheme(String name, LocalDate date) {
		schemes.delete(name, date);
	}

	@Override
	public void deleteClassificationScheme(String name) {
		schemes.delete(name);
	}

	@Override
	public Classification getClassification(Classification header) {
		return getClassification(header.getName(), header.getDate());
	}

	@Override
	public Classification getClassification(String name, LocalDate date) {
		return getClassification(name, date, null);
	}

	/** The classification with each node's attribute restricted to the assets (all of them for a null set). */
	@Override
	public Classification getClassification(String name, LocalDate date, Set<Asset> restrictSet) {
		Classification c = classifications.get(name, date);
		return c == null ? null : new Classification(name, date, c.getTags(), c.getClassificationScheme(),
				Maps.transformValues(c.getConstituents(), a -> a.restrict(restrictSet)));
	}

	/** The headers (name, date and tags) of the name's classifications within the bounds. */
	@Override
	public SortedSet<Classification> getClassificationHeaders(String name, LocalDate startDate, LocalDate endDate) {
		return classifications.dates(name, startDate, endDate).stream()
				.map(d -> new Classification(name, d, classifications.get(name, d).getTags(), null, null))
				.collect(Collectors.toCollection(TreeSet::new));
	}

	@Override
	public SortedSet<LocalDate> getClassificationDates(String name, LocalDate startDate, LocalDate endDate) {
		return classifications.dates(name, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getClassificationDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		return classifications.range(name, minDate, maxDate);
	}

	@Override
	public SortedSet<String> getClassificationNames() {
		return classifications.names(null);
	}

	@Override
	public SortedSet<String> getClassificationNamesForTag(Tag tag) {
		return classifications.names(tag);
	}

	@Override
	public Set<Tag> getTagsForClassificationName(String name) {
		return classifications.tags(name);
	}

	@Override
	public ClassificationEntity getClassificationEntity(String name) {
		return classifications.entities.get(name);
	}

	@Override
	public Set<ClassificationEntity> getClassificationEntities(Tag tag, Set<String> names) {
		return classifications.entities(tag, names);
	}

	@Override
	public Set<ClassificationEntity> getActiveClassificationEntities(Tag tag, LocalDate startDate, LocalDate endDate) {
		return new HashSet<ClassificationEntity>(Maps.filterKeys(classifications.entities, classifications.active(tag, startDate, endDate)::contains).values());
	}

	@Override
	public void createClassificationEntity(ClassificationEntity entity) {
		classifications.entities.put(entity.getName(), entity);
	}

	@Override
	public void updateClassificationEntity(ClassificationEntity entity) {
		createClassificationEntity(entity);
	}

	@Override
	public void saveClassification(Classification classification) {
		classifications.put(classification.getName(), classification.getDate(), classification);
	}

	@Override
	public void saveClassificationSet(Set<? extends Classification> set) {
		set.forEach(this::saveClassification);
	}

	@Override
	public void deleteClassification(String name, LocalDate date) {
		classifications.delete(name, date);
	}

	@Override
	public void deleteClassification(String name) {
		classifications.delete(name);
	}
}
