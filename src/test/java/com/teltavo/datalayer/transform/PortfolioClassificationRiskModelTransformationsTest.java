/*
 * These tests take portfolios, classifications and factor risk models, plus their entity, defaults
 * and scheme types, through three steps: the ToROv1 transformer makes an RO, Jackson writes it as
 * JSON and reads it back, and the ROv1 transformer rebuilds the object. Each result must equal the
 * original. Reverse transformers that need them get the shared asset resolver and a currency
 * resolver that holds only USD. The tags and values helpers build fixtures at one fixed date. Some
 * tests also check fields on the intermediate RO, such as constituents and asset symbols.
 */
package com.teltavo.datalayer.transform;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teltavo.datalayer.ro.*;
import com.teltavo.datalayer.ro.collection.FactorRiskModelEntityROSet;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.account.*;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.classification.*;
import com.teltavo.model.classification.entity.*;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.riskmodel.*;

import java.util.*;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.joda.time.LocalDate;
import org.junit.Test;

/** Portfolios, classifications and risk models survive model -> RO -> JSON -> RO -> model. */
public class PortfolioClassificationRiskModelTransformationsTest {
	private static final ObjectMapper JSON = new ObjectMapper();
	private static final LocalDate DATE = new LocalDate("2012-03-30");
	private static final Currency USD = new Currency("USD", "US Dollar");
	/**
	 * JUnit makes a new instance for each test, so every test gets its own empty-map resolver.
	 */
	private final AssetResolver assets = new AssetResolver(new HashMap<String, Asset>());
	/**
	 * USD is the only currency the fixtures use, so it is the only one the resolver holds.
	 */
	private final CurrencyResolver currencies = new CurrencyResolver(Collections.singleton(USD));

	/**
	 * The parameter is Object so that ROs and RO collection sets can both go through.
	 */
	private static <T> T json(Object ro, Class<T> type) throws Exception {
		return JSON.readValue(JSON.writeValueAsString(ro), type);
	}

	/**
	 * Names that repeat collapse into one tag, because the result is a set.
	 */
	private static Set<Tag> tags(String... names) {
		Set<Tag> tags = new HashSet<Tag>();
		for (String name : names) {
			tags.add(new Tag(name));
		}
		return tags;
	}

	/**
	 * Builds a Double attribute with a null second argument and one value, for the given asset
	 * symbol, at DATE.
	 */
	private static Attribute<Double> values(String name, String symbol, double value) {
		Attribute<Double> attribute = Attribute.getInstance(name, null, DATE, UnitType.NUMBER, Double.class);
		attribute.setValue(new SimpleAsset(symbol), value);
		return attribute;
	}

	@Test
	public void portfolios() throws Exception {
		// A TreeMap keeps the holdings sorted by the Asset ordering.
		SortedMap<Asset, Double> holdings = new TreeMap<Asset, Double>();
		holdings.put(new SimpleAsset("A7U99DHM9"), 0.625);
		holdings.put(new SimpleAsset("1145JXAP4"), 0.375);
		Portfolio p = new Portfolio("FTSE-H", DATE, USD, holdings);
		PortfolioRO ro = json(PortfolioTransformations.PortfolioToROv1.transform(p), PortfolioRO.class);
		// Rebuilding a portfolio needs both resolvers: one for the holding assets and one for USD.
		assertEquals(p, new PortfolioTransformations.RoV1ToPortfolioTransformer(assets, currencies).transform(ro));

		PortfolioEntity e = new PortfolioEntity("FTSE", "FTSE 100", tags("Benchmark"));
		assertEquals(e, PortfolioEntityTransformations.ROv1ToPortfolioEntity.transform(
				json(PortfolioEntityTransformations.PortfolioEntityToROv1.transform(e), PortfolioEntityRO.class)));

		// The last argument is null, so a null field must round-trip as null.
		PortfolioDefaults d = new PortfolioDefaults("FTSE", "FTSE-H", "US2TeltavoMH", null);
		assertEquals(d, PortfolioDefaultsTransformations.ROv1ToPortfolioEntity.transform(
				json(PortfolioDefaultsTransformations.PortfolioEntityToROv1.transform(d), PortfolioDefaultsRO.class)));
	}

	@Test
	public void classifications() throws Exception {
		// Banks is kept in a variable so the same node can be looked up against the RO's
		// constituents below.
		ClassificationNode banks = new ClassificationNode("Banks", null);
		ClassificationScheme scheme = new ClassificationScheme("AP21TeltavoMH.Common Factors", DATE,
				Arrays.asList(new ClassificationNode("Sector", Arrays.asList(new ClassificationNode("Energy", null), banks)),
				new ClassificationNode("Other", null)));
		// The leaves are Energy, Banks and Other, so the count is 3. Sector has children and is
		// not counted.
		assertEquals(3, ClassificationUtils.getAllLeafNodes(scheme).size());
		assertEquals(scheme, ClassificationSchemeTransformations.ROv1ToClassificationScheme.transform(
				json(ClassificationSchemeTransformations.ClassificationSchemeToROv1.transform(scheme), ClassificationSchemeRO.class)));

		Map<String, Attribute<Double>> nodes = new HashMap<String, Attribute<Double>>();
		// The keys are leaf node names. Each maps to an attribute with its own name and one asset
		// value.
		nodes.put("Energy", values("Industry.Energy", "A7U99DHM9", 1.0));
		nodes.put("Banks", values("Industry.Banks", "1145JXAP4", 0.5));
		nodes.put("Other", values("Industry.Other", "1145JXAP4", 0.5));
		Classification c = new Classification("AUTeltavoMH.Industry Classification", DATE, tags("Alpha"), scheme, nodes);
		ClassificationRO ro = json(ClassificationTransformations.classificationToROv1Transformer.transform(c), ClassificationRO.class);
		// The attribute name for the Banks node is found among the RO constituents, which gives
		// "Industry.Banks".
		assertEquals("Industry.Banks", ClassificationTransformations.getAttributeNameForNode(banks, ro.getConstituents()));
		assertEquals(c, new ClassificationTransformations.FullROv1ToClassificationTransformer(assets).transform(ro));
		// A header-only classification, with null tags, scheme and nodes, must also come back
		// equal through the full transformer.
		Classification header = new Classification(c.getName(), DATE, null, null, null);
		assertEquals(header, new ClassificationTransformations.FullROv1ToClassificationTransformer(assets).transform(
				json(ClassificationTransformations.classificationToROv1Transformer.transform(header), ClassificationRO.class)));

		ClassificationEntity ce = new ClassificationEntity(c.getName(), "by industry", tags("Alpha", "Benchmark"));
		assertEquals(ce, ClassificationEntityTransformations.roV1ToClassificationEntityTransformer.transform(
				json(ClassificationEntityTransformations.classificationEntityToROv1Transformer.transform(ce), ClassificationEntityRO.class)));
		// The scheme entity keeps only its name. The other two fields are null and must stay null.
		ClassificationSchemeEntity se = new ClassificationSchemeEntity(scheme.getName(), null, null);
		assertEquals(se, ClassificationSchemeEntityTransformations.ROv1ToClassificationSchemeEntity.transform(
				json(ClassificationSchemeEntityTransformations.ClassificationSchemeEntityToROv1.transform(se), ClassificationSchemeEntityRO.class)));
	}

	@Test
	public void factorRiskModels() throws Exception {
		Map<String, Attribute<Double>> exposures = new HashMap<String, Attribute<Double>>();
		exposures.put("Size", values("Size", "A7U99DHM9", -0.25));
		exposures.put("Value", values("Value", "1145JXAP4", 1.5));
		Map<Asset, Double> specificRisks = new HashMap<Asset, Double>();
		specificRisks.put(new SimpleAsset("USDPXXXM5"), 0.1);
		// There are two factors, so the covariance matrix is 2×2 with rows in factor order, Size
		// then Value.
		FactorRiskModel m = new FactorRiskModel("US2TeltavoMH", DATE, USD, Arrays.asList("Size", "Value"), exposures,
				new Array2DRowRealMatrix(new double[][] { { 0.04, 0.01 }, { 0.01, 0.09 } }), specificRisks);
		FactorRiskModelRO ro = json(FactorRiskModelTransformations.FactorRiskModelToROv1.transform(m), FactorRiskModelRO.class);
		// The RO collects asset symbols from both sources: two from the exposures and one from the
		// specific risks, three in all.
		assertEquals(new HashSet<String>(Arrays.asList("A7U99DHM9", "1145JXAP4", "USDPXXXM5")), ro.getAssetSymbols());
		assertEquals(m, new FactorRiskModelTransformations.ROv1ToFactorRiskModelTransformer(assets, currencies).transform(ro));

		FactorRiskModelEntity e = new FactorRiskModelEntity(m.getName(), "US model", tags("Alpha"));
		// The entity is sent inside a set type, so it is decoded through the collection class. The
		// set holds one element, so next() returns that entity.
		FactorRiskModelEntityROSet set = new FactorRiskModelEntityROSet();
		set.add(FactorRiskModelEntityTransformations.FactorRiskModelEntityToROv1.transform(e));
		FactorRiskModelEntityRO back = json(set, FactorRiskModelEntityROSet.class).iterator().next();
		assertEquals(e, FactorRiskModelEntityTransformations.ROv1ToFactorRiskModelEntity.transform(back));
	}
}
