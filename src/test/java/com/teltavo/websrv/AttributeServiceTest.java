/*
 * Exercises the attribute calls of IDataController against one StandInService that is started
 * before the class's tests and stopped after them, so saves made by one test stay visible to the
 * others. Helpers build number attributes over up to three fixed assets and tagged attribute
 * entities. Each test saves through dc and reads back, checking restriction to asset subsets, date
 * filters and name listings against data the service already holds. Currency, country and factor
 * attributes follow the same save-then-read pattern, and a last test compares a direct
 * DataController with a web-service controller call by call through same.
 */
package com.teltavo.websrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

import org.joda.time.LocalDate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.common.collect.ImmutableMap;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.country.CountryAttribute;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorAttribute;

public class AttributeServiceTest {

	private static final Tag RISK = new Tag("Risk");
	/**
	 * Every test in the class talks to this one instance, so data one test saves is still present
	 * for the next.
	 */
	private static StandInService service;
	private static IDataController dc;

	@BeforeClass
	public static void start() throws Exception {
		service = new StandInService(false);
		dc = service.connect();
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	/**
	 * Parses an ISO date such as 2015-03-31 into a Joda LocalDate.
	 */
	private static LocalDate day(String date) {
		return new LocalDate(date);
	}

	@SafeVarargs
	private static <T> TreeSet<T> set(T... elements) {
		return new TreeSet<T>(Arrays.asList(elements));
	}

	/**
	 * Values go to three fixed assets by position: the first to 1145JXAP4, the second to
	 * 114LYTBB1, the third to 11CLT37G9. With two values the third asset stays unset, and a fourth
	 * value would index past the symbols array.
	 */
	private static Attribute<Double> attribute(String name, LocalDate date, double... values) {
		Attribute<Double> attribute = Attribute.getInstance(name, "test", date, UnitType.NUMBER, Double.class);
		String[] symbols = { "1145JXAP4", "114LYTBB1", "11CLT37G9" };
		for (int i = 0; i < values.length; i++) {
			attribute.setValue(new SimpleAsset(symbols[i]), values[i]);
		}
		return attribute;
	}

	private static AttributeEntity entity(String name, Tag tag) {
		// Each entity carries one tag, a NUMBER unit, the type name Double and no encryption, so a
		// freshly built entity with the same arguments compares equal.
		return new AttributeEntity(name, "test", UnitType.NUMBER, "Double", Collections.singleton(tag), EncryptionType.NONE);
	}

	@Test
	public void attributesAreSavedReadRestrictedAndListed() {
		AttributeEntity entity = entity("test.Beta", RISK);
		dc.createAttributeEntity(entity);
		assertEquals(entity, dc.getAttributeEntity("test.Beta"));
		Attribute<Double> first = attribute("test.Beta", day("2015-03-31"), 1.1, 0.9, 1.3);
		Attribute<Double> second = attribute("test.Beta", day("2015-04-30"), 1.0, 0.8, 1.2);
		// Both dates are saved in one call, and the reads below pick out each date separately.
		dc.saveAttributeSet(set(first, second));
		assertEquals(first, dc.getAttribute("test.Beta", first.getDate()));
		Set<Asset> two = set(new SimpleAsset("1145JXAP4"), new SimpleAsset("11CLT37G9"));
		// Asking for two of the three assets gives an attribute holding only those two, equal to
		// restricting the saved one locally.
		Attribute<?> restricted = dc.getAttribute("test.Beta", first.getDate(), two);
		assertEquals(2, restricted.getAssetCount());
		assertEquals(first.restrict(two), restricted);
		// The unknown name yields no entry, so the result is the single restricted attribute for
		// the second date.
		assertEquals(Collections.singleton(second.restrict(two)),
				dc.getAttributes(set("test.Beta", "no.Such"), second.getDate(), two));
		// With start 2015-04-01 and no end, 2015-03-31 falls before the start and only 2015-04-30
		// remains.
		assertEquals(set(second.getDate()), dc.getAttributeDates("test.Beta", day("2015-04-01"), null));
		// Only test.Beta is active in 2015, which also requires that no other test leaves an
		// attribute dated in that year.
		assertEquals(set("test.Beta"), dc.getActiveAttributeNames(day("2015-01-01"), day("2015-12-31")));
		assertEquals(set("APxJP21TeltavoMH.Total Risk", "AUTeltavoMH.Specific Return", "test.Beta"), dc.getAttributeNamesForTag(RISK));
		// Over April 2012 only one of the names that existed before the test has data, so the
		// active listing is narrower than the plain tag listing.
		assertEquals(set("AUTeltavoMH.Specific Return"), dc.getActiveAttributeNamesForTag(RISK, day("2012-04-01"), day("2012-04-30")));
	}

	@Test
	public void nameWithSpaceDotHyphenAndSlashIsSavedReadAndDeleted() {
		// The name mixes a space, a dot, a hyphen and a slash, and each must survive being sent to
		// the service and read back unchanged.
		String name = "APx 21.Total-Risk/Adj";
		Attribute<Double> attribute = attribute(name, day("2016-01-04"), 0.5, 0.25);
		dc.saveAttribute(attribute);
		assertEquals(attribute, dc.getAttribute(name, attribute.getDate()));
		assertTrue(dc.getAttributeNames().contains(name));
		// Deleting one date removes that date's values but keeps the name listed; only deleting by
		// name alone drops it from getAttributeNames.
		dc.deleteAttribute(name, attribute.getDate());
		assertNull(dc.getAttribute(name, attribute.getDate()));
		assertTrue(dc.getAttributeNames().contains(name));
		dc.deleteAttribute(name);
		assertFalse(dc.getAttributeNames().contains(name));
	}

	@Test
	public void currencyAttributesAreReadSavedAndListed() {
		LocalDate date = day("1984-02-07");
		CurrencyAttribute rate = dc.getCurrencyAttribute("Exchange Rate", date);
		// The service holds a JPY rate of 233.9 on 1984-02-07 before any test runs.
		assertEquals(Double.valueOf(233.9), rate.getValues().get(new Currency("JPY", null)));
		CurrencyAttribute next = new CurrencyAttribute("Exchange Rate", null, day("1984-02-08"), UnitType.NUMBER);
		next.setValue(new Currency("GBP", null), 0.7041);
		dc.saveCurrencyAttributes(Collections.singleton(next));
		assertEquals(next, dc.getCurrencyAttribute("Exchange Rate", next.getDate()));
		// With null bounds all four dates come back: three that existed before plus 1984-02-08
		// saved above.
		assertEquals(set(day("1984-02-06"), date, next.getDate(), day("2012-08-27")), dc.getCurrencyAttributeDates("Exchange Rate", null, null));
		// The date range gives only the first and last stored dates, 1984-02-06 and 2012-08-27,
		// out of those four.
		assertEquals(set(day("1984-02-06"), day("2012-08-27")), dc.getCurrencyAttributeDateRange("Exchange Rate", null, null));
		// The entity is created under Alpha and then updated to Risk; listing by Risk must return
		// the updated form, so the update replaces the tag set.
		dc.createCurrencyAttributeEntity(entity("Swap Rate", new Tag("Alpha")));
		dc.updateCurrencyAttributeEntity(entity("Swap Rate", RISK));
		assertEquals(Collections.singleton(entity("Swap Rate", RISK)), dc.getCurrencyAttributeEntities(RISK));
		assertEquals(set("Exchange Rate", "Swap Rate"), dc.getCurrencyAttributeNames());
		// Swap Rate has an entity but no values, so only Exchange Rate is active in 1984.
		assertEquals(set("Exchange Rate"), dc.getActiveCurrencyAttributeNames(day("1984-01-01"), day("1984-12-31")));
	}

	@Test
	public void countryAttributesAreSavedUpdatedAndListed() {
		LocalDate date = day("2017-05-01");
		CountryAttribute<Boolean> saved = new CountryAttribute<Boolean>("test.Holiday", null, date, UnitType.TEXT, Boolean.class);
		saved.setValue("US", false);
		saved.setValue("GB", true);
		dc.saveCountryAttributes(Collections.<CountryAttribute<?>>singleton(saved));
		CountryAttribute<Boolean> update = new CountryAttribute<Boolean>("test.Holiday", null, date, UnitType.TEXT, Boolean.class);
		update.setValue("US", true);
		update.setValue("JP", true);
		// The update merges into the saved values: GB is kept from the save, US goes from false to
		// true and JP is added, which gives the three entries asserted next.
		dc.updateCountryAttributes(Collections.<CountryAttribute<?>>singleton(update));
		assertEquals(ImmutableMap.of("GB", true, "JP", true, "US", true), dc.getCountryAttribute("test.Holiday", date).getValues());
		// country.Trading Day exists before the test, with two dates in August 2012.
		assertEquals(set(day("2012-08-27"), day("2012-08-28")), dc.getCountryAttributeDates("country.Trading Day", null, null));
		assertEquals(false, dc.getCountryAttribute("country.Trading Day", day("2012-08-27")).getValues().get("GB"));
		assertEquals(set("country.Trading Day", "test.Holiday"), dc.getCountryAttributeNames());
	}

	@Test
	public void factorAttributesAreCreatedSavedReadListedAndDeleted() throws Exception {
		AttributeEntity entity = entity("test.Return", new Tag("Alpha"));
		dc.createFactorAttributeEntity(entity);
		assertEquals(entity, dc.getFactorAttributeEntity("test.Return"));
		FactorAttribute attribute = new FactorAttribute("test.Return", day("2018-06-01"));
		attribute.setValue("Market", 0.012);
		attribute.setValue("Size", -0.004);
		dc.saveFactorAttribute(attribute);
		assertEquals(attribute, dc.getFactorAttribute("test.Return", attribute.getDate()));
		// With no start and end 2009-06-03, only the 2009-06-01 date falls inside.
		assertEquals(set(day("2009-06-01")), dc.getFactorAttributeDates("US2TeltavoMH.Return", null, day("2009-06-03")));
		assertEquals(set("test.Return"), dc.getActiveFactorAttributeNamesForTag(new Tag("Alpha"), day("2018-01-01"), null));
		// With end 2010-01-01, test.Return dated 2018-06-01 is outside, which leaves the two names
		// that existed before the test.
		assertEquals(set("US2TeltavoMH.Cumulative Returns", "US2TeltavoMH.Return"), dc.getActiveFactorAttributeNames(null, day("2010-01-01")));
		// A null date is expected to fail with NullPointerException rather than return null.
		try {
			dc.getFactorAttribute("test.Return", null);
			fail("a null date must be refused");
		} catch (NullPointerException expected) {
		}
		dc.deleteFactorAttribute("test.Return", attribute.getDate());
		assertNull(dc.getFactorAttribute("test.Return", attribute.getDate()));
	}

	/** The calls DirectAndWebServiceDCComparisonExample compares, on a fresh service so other tests' saves do not count. */
	@Test
	public void directAndWebServiceGiveEqualResults() throws Exception {
		StandInService fresh = new StandInService(false);
		try {
			IDataController ws = fresh.connect();
			DataController direct = new DataController(true);
			LocalDate dec1 = day("2008-12-01"), dec30 = day("2008-12-30");
			// Only the name and date of this attribute are set; the calls below use it as a key to
			// fetch the stored values.
			Attribute<Double> header = Attribute.getInstance("APxJP21TeltavoMH.Total Risk", "desc", day("2012-08-27"), UnitType.NUMBER, Double.class);
			Set<Asset> five = set(new SimpleAsset("1145JXAP4"), new SimpleAsset("114LYTBB1"), new SimpleAsset("11CLT37G9"),
					new SimpleAsset("11HMJHN58"), new SimpleAsset("USDPXXXM5"));
			// Restricting to five assets yields 5, while the unrestricted read two lines down
			// yields all 7 stored assets.
			assertEquals(5, same(direct, ws, c -> c.getAttribute(header, five)).getAssetCount());
			assertEquals(5, same(direct, ws, c -> c.getAttribute(header.getName(), header.getDate(), five)).getAssetCount());
			assertEquals(7, same(direct, ws, c -> c.getAttribute(header)).getAssetCount());
			same(direct, ws, c -> c.getAttribute(header.getName(), header.getDate()));
			for (String name : Arrays.asList("market.Cusip", "market.Ticker", "market.Price")) {
				// Each of the three market attributes holds 4 assets on 2008-12-30.
				assertEquals(4, same(direct, ws, c -> c.getAttribute(name, dec30)).getAssetCount());
			}
			assertEquals(set("market.Cusip", "market.Price", "market.Ticker"), same(direct, ws, c -> c.getActiveAttributeNames(dec1, dec30)));
			assertEquals(6, same(direct, ws, c -> c.getAttributeNames()).size());
			for (Tag tag : Arrays.asList(new Tag("Benchmark"), new Tag("Alpha"))) {
				same(direct, ws, c -> c.getAttributeNamesForTag(tag));
				same(direct, ws, c -> c.getActiveAttributeNamesForTag(tag, dec1, dec30));
			}
			assertEquals(3, same(direct, ws, c -> c.getAttributeDates("AUTeltavoMH.Specific Return", day("2012-04-01"), day("2012-04-30"))).size());
			same(direct, ws, c -> c.getCurrencyAttributeNames());
			// This call finds three dates, against four in the currency test above, because the
			// 1984-02-08 rate saved there is not in this fresh service.
			assertEquals(3, same(direct, ws, c -> c.getCurrencyAttributeDates("Exchange Rate", null, null)).size());
			assertEquals(4, same(direct, ws, c -> c.getCurrencyAttribute("Exchange Rate", day("1984-02-07"))).getValues().size());
		} finally {
			// Stopping in finally frees the second service even when an assertion fails.
			fresh.stop();
		}
	}

	/**
	 * Runs call on the direct controller first and uses its result as the expected value for the
	 * web-service call. A collection result must also be non-empty, so two empty answers cannot
	 * pass the comparison by accident. The direct result is returned for the caller's own
	 * assertions.
	 */
	private static <T> T same(IDataController direct, IDataController ws, Function<IDataController, T> call) {
		T expected = call.apply(direct);
		assertEquals(expected, call.apply(ws));
		if (expected instanceof Collection) {
			assertFalse(((Collection<?>) expected).isEmpty());
		}
		return expected;
	}
}
