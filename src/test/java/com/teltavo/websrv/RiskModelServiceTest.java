/*
 * Tests factor risk model entities, whole and restricted models, names, dates and exposures
 * through dc, backed by a StandInService shared by all tests in the class. The model helper builds
 * small two-factor models whose numbers depend on a shift k, so models saved on different dates
 * differ and can be matched after reading. Other tests read data the service already holds under
 * US2 on JUNE1 and JUNE5. The last test compares every name in MODELS with a fresh direct
 * DataController.
 */
package com.teltavo.websrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.joda.time.LocalDate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.riskmodel.FactorRiskModel;
import com.teltavo.model.riskmodel.FactorRiskModelEntity;

public class RiskModelServiceTest {

	private static final String US2 = "US2TeltavoMH";
	private static final LocalDate JUNE1 = new LocalDate(2009, 6, 1);
	private static final LocalDate JUNE5 = new LocalDate(2009, 6, 5);
	private static final Asset A = new SimpleAsset("1145JXAP4");
	private static final Asset B = new SimpleAsset("114LYTBB1");
	private static final Asset C = new SimpleAsset("11CLT37G9");
	/**
	 * Seventeen model names the service holds before any test; the names test and the comparison
	 * test both rely on them.
	 */
	private static final Set<String> MODELS = ImmutableSet.of("AP21AxiomaMH", "AP21TeltavoMH-S", "AP21AxiomaSH",
			"AP21TeltavoSH-S", "APxJP21AxiomaMH", "APxJP21TeltavoMH-S", "APxJP21AxiomaSH", "APxJP21TeltavoSH-S", "AUTeltavoMH",
			"AUTeltavoMH-S", "AUTeltavoSH", "AUTeltavoSH-S", "CATeltavoMH", "CATeltavoMH-S", "CATeltavoSH", "CATeltavoSH-S", US2);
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

	/** A model of two factors over assets A, B and C, its values shifted by k. */
	private static FactorRiskModel model(String name, LocalDate date, double k) {
		Map<String, Attribute<Double>> exposures = new HashMap<String, Attribute<Double>>();
		for (String factor : Arrays.asList("Market", "Size")) {
			Attribute<Double> exposure = Attribute.getInstance(factor, null, date, UnitType.NUMBER, Double.class);
			exposure.setValue(A, k + 1);
			exposure.setValue(B, k + 2);
			// C's exposure adds the length of the factor name, so with k = 0.01 Size gives C 4.01
			// and Market gives C 6.01, while A and B get 1.01 and 2.01 for both factors.
			exposure.setValue(C, k + factor.length());
			exposures.put(factor, exposure);
		}
		// k sits off the diagonal of the covariance matrix and is also B's specific risk, so with
		// k = 0 the factors are uncorrelated and B's specific risk is zero.
		return new FactorRiskModel(name, date, dc.getCurrency("EUR"), Arrays.asList("Market", "Size"), exposures,
				new Array2DRowRealMatrix(new double[][] { { 0.04, k }, { k, 0.09 } }), ImmutableMap.of(A, 0.2, B, k, C, 0.4));
	}

	@Test
	public void entityIsCreatedReadUpdatedAndListedByTag() {
		String name = "Test Model.E-1";
		Tag alpha = new Tag("Alpha");
		// The entity is created with description first and tag Alpha, then replaced in full by the
		// update, which changes the description and adds Risk.
		dc.createFactorRiskModelEntity(new FactorRiskModelEntity(name, "first", Collections.singleton(alpha)));
		FactorRiskModelEntity updated = new FactorRiskModelEntity(name, "second", ImmutableSet.of(alpha, new Tag("Risk")));
		dc.updateFactorRiskModelEntity(updated);
		assertEquals(updated, dc.getFactorRiskModelEntity(name));
		// Listing by Alpha with a null second argument returns the updated entity alone.
		assertEquals(Collections.singleton(updated), dc.getFactorRiskModelEntities(alpha, null));
		assertEquals(Collections.singleton(name), dc.getFactorRiskModelNamesForTag(alpha));
		assertEquals(updated.getTags(), dc.getTagsForFactorRiskModelName(name));
		// An unknown name yields null, not an exception.
		assertNull(dc.getFactorRiskModelEntity("No Such Model"));
	}

	@Test
	public void savedModelIsReadWholeAndRestricted() {
		FactorRiskModel saved = model("Test Model.S-2", new LocalDate(2010, 1, 4), 0.01);
		dc.saveFactorRiskModel(saved);
		assertEquals(saved, dc.getFactorRiskModel(saved.getName(), saved.getDate()));
		// Restricting to A and C drops B from the specific risks and exposures, so Size becomes A
		// 1.01 and C 4.01 for k = 0.01, while the factor covariances stay unchanged.
		FactorRiskModel restricted = dc.getFactorRiskModel(saved, ImmutableSet.of(A, C));
		assertEquals(ImmutableMap.of(A, 0.2, C, 0.4), restricted.getSpecificRisks());
		assertEquals(ImmutableMap.of(A, 1.01, C, 4.01), restricted.getExposures().get("Size").getValues());
		assertEquals(saved.getFactorCovariances(), restricted.getFactorCovariances());
		dc.saveFactorRiskModelSet(ImmutableSet.of(model(saved.getName(), new LocalDate(2010, 1, 5), 0.02),
				model(saved.getName(), new LocalDate(2010, 1, 6), 0.03)));
		// Starting at 2010-01-05 excludes the first save, dated 2010-01-04.
		assertEquals(ImmutableSet.of(new LocalDate(2010, 1, 5), new LocalDate(2010, 1, 6)),
				dc.getFactorRiskModelDates(saved.getName(), new LocalDate(2010, 1, 5), null));
		// The 2010-01-06 read equals a newly built model with k = 0.03, so what is stored depends
		// only on name, date and k.
		assertEquals(model(saved.getName(), new LocalDate(2010, 1, 6), 0.03), dc.getFactorRiskModel(saved.getName(), new LocalDate(2010, 1, 6)));
		// 2009-06-02 lies between US2's two dates but has no model of its own, so the read returns
		// null rather than the nearest date.
		assertNull(dc.getFactorRiskModel(US2, new LocalDate(2009, 6, 2)));
	}

	@Test
	public void namesAndDatesComeFromTheStore() {
		assertTrue(dc.getFactorRiskModelNames().containsAll(MODELS));
		Set<String> benchmark = ImmutableSet.of("AP21AxiomaMH", "APxJP21AxiomaMH", "AUTeltavoMH", "CATeltavoMH", US2);
		assertEquals(benchmark, dc.getFactorRiskModelNamesForTag(new Tag("Benchmark")));
		// A one-day window, JUNE5 to JUNE5, still finds all five Benchmark models.
		assertEquals(benchmark, dc.getActiveFactorRiskModelNamesForTag(new Tag("Benchmark"), JUNE5, JUNE5));
		assertEquals(Collections.singleton(US2), dc.getActiveFactorRiskModelNames(JUNE1, new LocalDate(2009, 6, 3)));
		assertEquals(ImmutableSet.of(JUNE1, JUNE5), dc.getFactorRiskModelDates(US2, null, null));
		// A start of 2009-06-02 drops JUNE1.
		assertEquals(Collections.singleton(JUNE5), dc.getFactorRiskModelDates(US2, new LocalDate(2009, 6, 2), null));
		assertEquals(ImmutableSet.of(JUNE1, JUNE5), dc.getFactorRiskModelDateRange(US2, new LocalDate(2009, 5, 1), null));
		// Asset 11HMJHN58 appears in US2 only on JUNE1, while A appears on both dates.
		assertEquals(Collections.singleton(JUNE1), dc.getAssetDatesInFactorRiskModel(US2, new SimpleAsset("11HMJHN58")));
		assertEquals(ImmutableSet.of(JUNE1, JUNE5), dc.getAssetDatesInFactorRiskModel(US2, A));
	}

	@Test
	public void exposuresOfOneAndSeveralFactors() {
		// Passing null for the assets returns all four Size exposures on JUNE5, while a one-asset
		// set returns B alone.
		assertEquals(ImmutableMap.of(A, 1.0, B, 1.5, C, 0.9, new SimpleAsset("A7U99DHM9"), 1.4),
				dc.getFactorExposure(US2, "Size", JUNE5, null).getValues());
		assertEquals(ImmutableMap.of(B, 1.5), dc.getFactorExposure(US2, "Size", JUNE5, Collections.singleton(B)).getValues());
		Map<String, Attribute<Double>> exposures = dc.getFactorExposures(US2, ImmutableSet.of("Market", "Value"), JUNE5,
				ImmutableSet.of(A, B));
		assertEquals(ImmutableSet.of("Market", "Value"), exposures.keySet());
		assertEquals(ImmutableMap.of(A, 1.3, B, 0.7), exposures.get("Value").getValues());
		// A null factor set returns all three factors of US2 on JUNE1.
		assertEquals(3, dc.getFactorExposures(US2, null, JUNE1, null).size());
		assertEquals(ImmutableSet.of(JUNE1, JUNE5), dc.getFactorExposureDates(US2, "Value", null, null));
		assertFalse(dc.getFactorExposureDates("AP21TeltavoMH-S", "Momentum", JUNE5, null).isEmpty());
		// Momentum has exposure dates from JUNE5 on, while Size has none in that model.
		assertEquals(Collections.emptySet(), dc.getFactorExposureDates("AP21TeltavoMH-S", "Size", null, null));
	}

	@Test
	public void deleteOneDateThenTheWholeModel() {
		String name = "Test Model.D-3";
		dc.createFactorRiskModelEntity(new FactorRiskModelEntity(name, null, null));
		dc.saveFactorRiskModelSet(ImmutableSet.of(model(name, JUNE1, 0), model(name, JUNE5, 0)));
		// Removing JUNE1 leaves JUNE5; deleting by name alone then removes the name, the remaining
		// model and the entity.
		dc.deleteFactorRiskModel(name, JUNE1);
		assertEquals(Collections.singleton(JUNE5), dc.getFactorRiskModelDates(name, null, null));
		dc.deleteFactorRiskModel(name);
		assertFalse(dc.getFactorRiskModelNames().contains(name));
		assertNull(dc.getFactorRiskModel(name, JUNE5));
		assertNull(dc.getFactorRiskModelEntity(name));
	}

	@Test
	public void directStandInAndWebServiceGiveEqualModels() {
		DataController direct = new DataController(true);
		for (String name : MODELS) {
			// The model name is the failure message, so a mismatch shows which model differs.
			assertEquals(name, direct.getFactorRiskModel(name, JUNE5), dc.getFactorRiskModel(name, JUNE5));
			assertEquals(name, direct.getFactorRiskModelEntity(name), dc.getFactorRiskModelEntity(name));
		}
		Set<Asset> restrict = ImmutableSet.of(A, B);
		assertEquals(direct.getFactorRiskModel(US2, JUNE1, restrict), dc.getFactorRiskModel(US2, JUNE1, restrict));
	}
}
