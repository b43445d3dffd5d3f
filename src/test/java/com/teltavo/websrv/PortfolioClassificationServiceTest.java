/*
 * Runs portfolio, portfolio default, user-return, classification-scheme and classification calls
 * through ws, against a StandInService shared by the class. Each write test makes names of its
 * own, checks reads, date filters and tag listings, and then deletes what it made. Cleaning up
 * this way keeps the service's portfolio names equal to those of a fresh direct DataController in
 * the last test. D1 and D2 date the saved data, and other dates come from data the service already
 * holds.
 */
package com.teltavo.websrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.Portfolio;
import com.teltavo.model.account.PortfolioDefaults;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationNode;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.classification.entity.ClassificationEntity;
import com.teltavo.model.classification.entity.ClassificationSchemeEntity;

/** Portfolios, classification schemes and classifications through the web-service controller and the stand-in service. */
public class PortfolioClassificationServiceTest {

	private static final Tag ALPHA = new Tag("Alpha");
	/**
	 * D1 and D2 are consecutive days, so a filter that starts at D2 separates them.
	 */
	private static final LocalDate D1 = new LocalDate("2012-07-02");
	private static final LocalDate D2 = new LocalDate("2012-07-03");
	private static StandInService service;
	private static IDataController ws;

	@BeforeClass
	public static void start() throws Exception {
		service = new StandInService(false);
		ws = service.connect();
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	/**
	 * Both assets are looked up through ws, so the keys are the service's full asset objects, kept
	 * in a TreeMap ordered by Asset.
	 */
	private static SortedMap<Asset, Double> weights(String symbol1, double w1, String symbol2, double w2) {
		SortedMap<Asset, Double> weights = new TreeMap<Asset, Double>();
		weights.put(ws.getAsset(symbol1), w1);
		weights.put(ws.getAsset(symbol2), w2);
		return weights;
	}

	@Test
	public void portfolioEntitySetDatesAndDelete() {
		PortfolioEntity entity = new PortfolioEntity("UK Fund-2", "test fund", Collections.singleton(ALPHA));
		ws.createPortfolioEntity(entity);
		assertEquals(entity, ws.getPortfolioEntity("UK Fund-2"));
		AbstractPortfolio p1 = new Portfolio("UK Fund-2", D1, ws.getCurrency("GBP"), weights("1145JXAP4", 0.6, "A7U99DHM9", 0.4));
		AbstractPortfolio p2 = new Portfolio("UK Fund-2", D2, ws.getCurrency("GBP"), weights("1145JXAP4", 0.5, "B2KQ7LM41", 0.5));
		// Both dates are saved in one call.
		ws.savePortfolioSet(ImmutableSet.of(p1, p2));
		assertEquals(p2, ws.getPortfolio("UK Fund-2", D2));
		// A start of 2012-07-01 with no end covers both days.
		assertEquals(Sets.newHashSet(D1, D2), ws.getPortfolioDates("UK Fund-2", new LocalDate("2012-07-01"), null));
		// Starting at D2 excludes D1 but keeps D2, so the start bound is inclusive.
		assertEquals(Collections.singleton(D2), ws.getPortfolioDates("UK Fund-2", D2, new LocalDate("2012-07-31")));
		assertTrue(ws.getActivePortfolioNamesForTag(ALPHA, D1, null).contains("UK Fund-2"));
		// Deleting D1 leaves D2 as the only date, and the date range asserted next is just that
		// date.
		ws.deletePortfolio("UK Fund-2", D1);
		assertEquals(Collections.singleton(D2), ws.getPortfolioDateRange("UK Fund-2", null, null));
		// Deleting by name alone removes the entity as well as every dated portfolio.
		ws.deletePortfolios("UK Fund-2");
		assertNull(ws.getPortfolioEntity("UK Fund-2"));
		assertFalse(ws.getPortfolioNames().contains("UK Fund-2"));
	}

	@Test
	public void portfolioDefaultsAndUserReturns() {
		// Defaults for the first portfolio exist before the test; those for the second name are
		// saved, read back and deleted.
		assertEquals(new PortfolioDefaults("FTSE-H", "FTSE", "AP21AxiomaMH", "AUTeltavoMH.Industry Classification"), ws.getPortfolioDefaults("FTSE-H"));
		PortfolioDefaults defaults = new PortfolioDefaults("FTSE", null, "AP21AxiomaMH", "AP21TeltavoMH.Region Classification");
		ws.savePortfolioDefaults("FTSE", defaults);
		assertEquals(defaults, ws.getPortfolioDefaults("FTSE"));
		ws.deletePortfolioDefaults("FTSE");
		assertNull(ws.getPortfolioDefaults("FTSE"));
		// Each date maps to one return; the map read back must equal the one put, and after
		// deletion the read returns null.
		ws.putPortfolioUserReturns("FTSE", ImmutableMap.of(D1, 0.01, D2, -0.02));
		assertEquals(ImmutableMap.of(D1, 0.01, D2, -0.02), ws.getPortfolioUserReturns("FTSE"));
		ws.deletePortfolioUserReturns("FTSE");
		assertNull(ws.getPortfolioUserReturns("FTSE"));
	}

	@Test
	public void classificationSchemeSaveReadNamesAndDelete() {
		ClassificationSchemeEntity entity = new ClassificationSchemeEntity("AU Test.Size", "by size", Collections.singleton(ALPHA));
		ws.createClassificationSchemeEntity(entity);
		assertEquals(entity, ws.getClassificationSchemeEntity("AU Test.Size"));
		// The scheme has two top nodes, Large and Small, with Micro as the only child of Small;
		// equality after the read shows the tree shape is kept.
		ClassificationScheme scheme = new ClassificationScheme("AU Test.Size", D1, Arrays.asList(new ClassificationNode("Large", null),
				new ClassificationNode("Small", Arrays.asList(new ClassificationNode("Micro", null)))));
		ws.saveClassificationScheme(scheme);
		assertEquals(scheme, ws.getClassificationScheme("AU Test.Size", D1));
		assertEquals(Collections.singleton("AU Test.Size"), ws.getClassificationSchemeNamesForTag(ALPHA));
		// The new scheme joins the two schemes the service already holds.
		assertEquals(Sets.newHashSet("AU Test.Size", "AP21TeltavoMH.Region", "AUTeltavoMH.Industry"), ws.getClassificationSchemeNames());
		// With the Alpha tag and an empty set of names, the result is the new entity alone.
		assertEquals(Collections.singleton(entity), ws.getClassificationSchemeEntities(ALPHA, Collections.<String>emptySet()));
		ws.deleteClassificationScheme("AU Test.Size", D1);
		// Deleting the only date leaves no dates, and deleting by name then removes the entity.
		assertTrue(ws.getClassificationSchemeDates("AU Test.Size", null, null).isEmpty());
		ws.deleteClassificationScheme("AU Test.Size");
		assertNull(ws.getClassificationSchemeEntity("AU Test.Size"));
	}

	@Test
	public void classificationSaveReadRestrictedHeadersAndDates() {
		String name = "AUTeltavoMH.Industry Classification";
		// The classification stored on 2012-06-29 serves as a template; its constituents are
		// copied to D1, with Energy replaced.
		Classification sample = ws.getClassification(name, new LocalDate("2012-06-29"));
		Attribute<Double> energy = Attribute.getInstance("Energy", null, D1, UnitType.NUMBER, Double.class);
		energy.setValue(ws.getAsset("11CLT37G9"), 0.5);
		energy.setValue(ws.getAsset("A7U99DHM9"), 0.5);
		Map<String, Attribute<Double>> constituents = new TreeMap<String, Attribute<Double>>();
		for (Map.Entry<String, Attribute<Double>> e : sample.getConstituents().entrySet()) {
			Attribute<Double> a = Attribute.getInstance(e.getKey(), null, D1, UnitType.NUMBER, Double.class);
			// Each copied attribute takes every asset-value pair of the template's constituent.
			e.getValue().getValues().forEach(a::setValue);
			// Energy becomes the two-asset attribute built above, with 11CLT37G9 and A7U99DHM9 at
			// 0.5 each, and every other constituent keeps its copied values.
			constituents.put(e.getKey(), e.getKey().equals("Energy") ? energy : a);
		}
		Classification saved = new Classification(name, D1, sample.getTags(), sample.getClassificationScheme(), constituents);
		ws.saveClassification(saved);
		// The request carries only the name and date, with null tags, scheme and constituents, and
		// still returns the saved classification.
		assertEquals(saved, ws.getClassification(new Classification(name, D1, null, null, null)));
		Set<Asset> two = ImmutableSet.<Asset>of(new SimpleAsset("11CLT37G9"), new SimpleAsset("11HMJHN58"));
		// Restricting to 11CLT37G9 and 11HMJHN58 keeps every constituent: Energy holds the first
		// asset, Financials the second, and Retail stays present with zero assets rather than
		// being dropped.
		Classification restricted = ws.getClassification(name, D1, two);
		assertEquals(Collections.singleton(ws.getAsset("11CLT37G9")), restricted.getConstituents().get("Energy").getValues().keySet());
		assertEquals(Collections.singleton(ws.getAsset("11HMJHN58")), restricted.getConstituents().get("Financials").getValues().keySet());
		assertEquals(0, restricted.getConstituents().get("Retail").getAssetCount());
		// D1 joins the two dates already stored, 2012-03-30 and 2012-06-29.
		assertEquals(Sets.newHashSet(new LocalDate("2012-03-30"), new LocalDate("2012-06-29"), D1), ws.getClassificationDates(name, null, null));
		assertEquals(Collections.singleton(new ClassificationEntity(name, "Assets by industry", Collections.singleton(new Tag("Risk")))),
				ws.getActiveClassificationEntities(new Tag("Risk"), D1, D2));
		// The classification is tagged Risk only, so a Benchmark listing over the same days is
		// empty.
		assertTrue(ws.getActiveClassificationEntities(new Tag("Benchmark"), D1, D2).isEmpty());
		ws.deleteClassification(name, D1);
		// After D1 is deleted, a range from 2012-04-01 with no end holds only 2012-06-29, since
		// 2012-03-30 falls before the start.
		assertEquals(Collections.singleton(new LocalDate("2012-06-29")), ws.getClassificationDateRange(name, new LocalDate("2012-04-01"), null));
	}

	@Test
	public void directAndServiceGiveEqualPortfolios() {
		DataController direct = new DataController(true);
		int compared = 0;
		// Every name and date in the direct store is read from both sides; the counter shows the
		// loops covered 7 portfolios and did not run over an empty store.
		for (String name : direct.getPortfolioNames()) {
			for (LocalDate date : direct.getPortfolioDates(name, null, null)) {
				assertEquals(direct.getPortfolio(name, date), ws.getPortfolio(name, date));
				compared++;
			}
		}
		assertEquals(7, compared);
		// These equalities depend on the other tests removing every portfolio they create, since
		// ws shares the class's service.
		assertEquals(direct.getPortfolioNames(), ws.getPortfolioNames());
		assertEquals(direct.getPortfolioEntities(), ws.getPortfolioEntities());
		assertEquals(direct.getPortfolioEntity("FTSE"), ws.getPortfolioEntity("FTSE"));
		LocalDate start = new LocalDate("2012-06-01");
		LocalDate end = new LocalDate("2012-06-30");
		// Three dates of this portfolio fall in June 2012, so the comparison on the next line is
		// not between empty sets.
		assertEquals(3, direct.getPortfolioDates("FTSE-H", start, end).size());
		assertEquals(direct.getPortfolioDates("FTSE-H", start, end), ws.getPortfolioDates("FTSE-H", start, end));
		assertEquals(direct.getActivePortfolioNames(start, end), ws.getActivePortfolioNames(start, end));
	}
}
