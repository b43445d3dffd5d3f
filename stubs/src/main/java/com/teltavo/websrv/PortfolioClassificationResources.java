// Stand-in: the stand-in web service's resources for portfolios, classification schemes and classifications.
package com.teltavo.websrv;

import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

import com.google.common.collect.Maps;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.datalayer.ro.ClassificationEntityRO;
import com.teltavo.datalayer.ro.ClassificationRO;
import com.teltavo.datalayer.ro.ClassificationSchemeEntityRO;
import com.teltavo.datalayer.ro.ClassificationSchemeRO;
import com.teltavo.datalayer.ro.PortfolioDefaultsRO;
import com.teltavo.datalayer.ro.PortfolioEntityRO;
import com.teltavo.datalayer.ro.PortfolioRO;
import com.teltavo.datalayer.ro.collection.ClassificationROSet;
import com.teltavo.datalayer.ro.collection.ClassificationSchemeROSet;
import com.teltavo.datalayer.ro.collection.PortfolioROSet;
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
import com.teltavo.model.asset.Asset;

final class PortfolioClassificationResources {

	private PortfolioClassificationResources() {
	}

	private interface Call<R> {
		R apply(String name, LocalDate start, LocalDate end);
	}

	private interface ActiveNames {
		SortedSet<String> apply(Tag tag, LocalDate start, LocalDate end);
	}

	private interface Action {
		void run() throws Exception;
	}

	static void register(TeltavoWebService service) {
		service.route("portfolioNames", r -> names(r, r.dc::getPortfolioNames, null, (t, s, e) -> t == null
				? r.dc.getActivePortfolioNames(s, e) : r.dc.getActivePortfolioNamesForTag(t, s, e)));
		service.route("classificationSchemeNames", r -> names(r, r.dc::getClassificationSchemeNames, r.dc::getClassificationSchemeNamesForTag,
				(t, s, e) -> t == null ? r.dc.getActiveClassificationSchemeNames(s, e) : r.dc.getActiveClassificationSchemeNamesForTag(t, s, e)));
		service.route("classificationNames", r -> names(r, r.dc::getClassificationNames, r.dc::getClassificationNamesForTag, null));
		service.route("portfolios", PortfolioClassificationResources::portfolios);
		service.route("classificationSchemes", r -> {
			DataController dc = r.dc;
			Object dates = dates(r, dc::getClassificationSchemeDates, dc::getClassificationSchemeDateRange);
			if (dates != null) {
				return dates;
			}
			switch (r.method + r.path.size()) {
			case "GET1":
				return CollectionTransformations.transform(dc.getClassificationSchemeEntities(r.tagParam(), r.namesParam()),
						ClassificationSchemeEntityTransformations.ClassificationSchemeEntityToROv1);
			case "POST1":
				return done(() -> dc.saveClassificationSchemeSet(CollectionTransformations.transform(r.body(ClassificationSchemeROSet.class),
						ClassificationSchemeTransformations.ROv1ToClassificationScheme)));
			case "GET2":
				return ClassificationSchemeEntityTransformations.ClassificationSchemeEntityToROv1.transform(dc.getClassificationSchemeEntity(r.segment(1)));
			case "PUT2":
				return done(() -> dc.createClassificationSchemeEntity(ClassificationSchemeEntityTransformations.ROv1ToClassificationSchemeEntity
						.transform(r.body(ClassificationSchemeEntityRO.class))));
			case "POST2":
				return done(() -> dc.updateClassificationSchemeEntity(ClassificationSchemeEntityTransformations.ROv1ToClassificationSchemeEntity
						.transform(r.body(ClassificationSchemeEntityRO.class))));
			case "DELETE2":
				return done(() -> dc.deleteClassificationScheme(r.segment(1)));
			case "GET3":
				return ClassificationSchemeTransformations.ClassificationSchemeToROv1.transform(dc.getClassificationScheme(r.segment(1), r.date(2)));
			case "PUT3":
				return done(() -> dc.saveClassificationScheme(ClassificationSchemeTransformations.ROv1ToClassificationScheme.transform(r.body(ClassificationSchemeRO.class))));
			case "DELETE3":
				return done(() -> dc.deleteClassificationScheme(r.segment(1), r.date(2)));
			}
			return null;
		});
		service.route("classifications", r -> {
			DataController dc = r.dc;
			Object dates = dates(r, dc::getClassificationDates, dc::getClassificationDateRange);
			if (dates != null) {
				return dates;
			}
			switch (r.method + r.path.size()) {
			case "GET1":
				return CollectionTransformations.transform("true".equals(r.param("active"))
						? dc.getActiveClassificationEntities(r.tagParam(), r.dateParam("startDate"), r.dateParam("endDate"))
						: dc.getClassificationEntities(r.tagParam(), r.namesParam()), ClassificationEntityTransformations.classificationEntityToROv1Transformer);
			case "POST1":
				return done(() -> dc.saveClassificationSet(CollectionTransformations.transform(r.body(ClassificationROSet.class), classification(r))));
			case "GET2":
				return ClassificationEntityTransformations.classificationEntityToROv1Transformer.transform(dc.getClassificationEntity(r.segment(1)));
			case "PUT2":
				return done(() -> dc.createClassificationEntity(ClassificationEntityTransformations.roV1ToClassificationEntityTransformer.transform(r.body(ClassificationEntityRO.class))));
			case "POST2":
				return done(() -> dc.updateClassificationEntity(ClassificationEntityTransformations.roV1ToClassificationEntityTransformer.transform(r.body(ClassificationEntityRO.class))));
			case "DELETE2":
				return done(() -> dc.deleteClassification(r.segment(1)));
			case "GET3":
				return ClassificationTransformations.classificationToROv1Transformer.transform(dc.getClassification(r.segment(1), r.date(2), r.restrictSet()));
			case "PUT3":
				return done(() -> dc.saveClassification(classification(r).transform(r.body(ClassificationRO.class))));
			case "DELETE3":
				return done(() -> dc.deleteClassification(r.segment(1), r.date(2)));
			}
			return null;
		});
	}

	private static Object portfolios(Request r) throws Exception {
		DataController dc = r.dc;
		Object dates = dates(r, dc::getPortfolioDates, dc::getPortfolioDateRange);
		String call = r.method + r.path.size();
		if (dates != null) {
			return dates;
		} else if (r.path.size() == 3 && Character.isLetter(r.segment(2).charAt(0))) {
			call = r.method + " " + r.segment(2);
		}
		switch (call) {
		case "GET1":
			return CollectionTransformations.transform(dc.getPortfolioEntities(), PortfolioEntityTransformations.PortfolioEntityToROv1);
		case "POST1":
			return done(() -> dc.savePortfolioSet(CollectionTransformations.transform(r.body(PortfolioROSet.class), portfolio(r))));
		case "GET2":
			return PortfolioEntityTransformations.PortfolioEntityToROv1.transform(dc.getPortfolioEntity(r.segment(1)));
		case "PUT2":
			return done(() -> dc.createPortfolioEntity(PortfolioEntityTransformations.ROv1ToPortfolioEntity.transform(r.body(PortfolioEntityRO.class))));
		case "DELETE2":
			return done(() -> dc.deletePortfolios(r.segment(1)));
		case "GET3":
			return PortfolioTransformations.PortfolioToROv1.transform(dc.getPortfolio(r.segment(1), r.date(2)));
		case "PUT3":
			return done(() -> dc.createPortfolioForDate(portfolio(r).transform(r.body(PortfolioRO.class)), r.date(2)));
		case "DELETE3":
			return done(() -> dc.deletePortfolio(r.segment(1), r.date(2)));
		case "POST dates":
			return done(() -> dc.savePortfolioSet(r.segment(1), CollectionTransformations.transform(r.body(PortfolioROSet.class), portfolio(r))));
		case "GET defaults":
			return PortfolioDefaultsTransformations.PortfolioEntityToROv1.transform(dc.getPortfolioDefaults(r.segment(1)));
		case "PUT defaults":
			return done(() -> dc.savePortfolioDefaults(r.segment(1), PortfolioDefaultsTransformations.ROv1ToPortfolioEntity.transform(r.body(PortfolioDefaultsRO.class))));
		case "DELETE defaults":
			return done(() -> dc.deletePortfolioDefaults(r.segment(1)));
		case "GET userReturns":
			Map<LocalDate, Double> returns = dc.getPortfolioUserReturns(r.segment(1));
			return returns == null ? null : returns.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().toString(), Map.Entry::getValue, (a, b) -> a, TreeMap::new));
		case "PUT userReturns":
			Map<String, Double> values = r.body(TeltavoWebService.MAPPER.getTypeFactory().constructMapType(Map.class, String.class, Double.class));
			Map<LocalDate, Double> byDate = new TreeMap<LocalDate, Double>();
			values.forEach((date, value) -> byDate.put(new LocalDate(date), value));
			return done(() -> dc.putPortfolioUserReturns(r.segment(1), byDate));
		case "DELETE userReturns":
			return done(() -> dc.deletePortfolioUserReturns(r.segment(1)));
		}
		return null;
	}

	/** N (all names), N?tag= (names for the tag), N?active=true&tag=&startDate=&endDate= (names with data between the dates). */
	private static Object names(Request r, Supplier<SortedSet<String>> all, Function<Tag, SortedSet<String>> forTag, ActiveNames active) {
		Tag tag = r.tagParam();
		if (!r.is("GET", 1)) {
			return null;
		} else if ("true".equals(r.param("active"))) {
			return active == null ? null : active.apply(tag, r.dateParam("startDate"), r.dateParam("endDate"));
		}
		return tag == null ? all.get() : forTag == null ? null : forTag.apply(tag);
	}

	/** X/<n>/dates and X/<n>/dateRange with their startDate and endDate, as yyyy-MM-dd texts; null for any other call. */
	private static Object dates(Request r, Call<SortedSet<LocalDate>> dates, Call<SortedSet<LocalDate>> range) {
		Call<SortedSet<LocalDate>> call = !r.is("GET", 3) ? null : r.segment(2).equals("dates") ? dates : r.segment(2).equals("dateRange") ? range : null;
		return call == null ? null : call.apply(r.segment(1), r.dateParam("startDate"), r.dateParam("endDate")).stream()
				.map(LocalDate::toString).collect(Collectors.toCollection(TreeSet::new));
	}

	private static Object done(Action action) throws Exception {
		action.run();
		return Request.NO_CONTENT;
	}

	/** Assets resolved from the store, unknown symbols as plain assets. */
	private static AssetResolver assets(Request r) {
		return new AssetResolver(Maps.uniqueIndex(r.dc.getAssetSet(), Asset::getSymbol));
	}

	private static PortfolioTransformations.RoV1ToPortfolioTransformer portfolio(Request r) {
		return new PortfolioTransformations.RoV1ToPortfolioTransformer(assets(r), new CurrencyResolver(r.dc.getCurrencySet()));
	}

	private static ClassificationTransformations.FullROv1ToClassificationTransformer classification(Request r) {
		return new ClassificationTransformations.FullROv1ToClassificationTransformer(assets(r));
	}
}
