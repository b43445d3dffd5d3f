/*
 * Each test takes a model object through four steps: its ToROv1 transformer makes an RO, Jackson
 * writes the RO as JSON and reads it back, and the matching ROv1 transformer rebuilds the model
 * object. The result must equal the original. Some tests also compare the class, name, value class
 * or compareTo result, which equals alone would not show. The reverse transformers for attributes
 * and currency attributes take a resolver, which is built here either from an empty map or from a
 * single currency. The last test checks that null in gives null out.
 */
package com.teltavo.datalayer.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.joda.time.LocalDate;
import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teltavo.datalayer.ro.AssetRO;
import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.ro.CountryRO;
import com.teltavo.datalayer.ro.CurrencyRO;
import com.teltavo.datalayer.ro.TagRO;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.CompositeAsset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.country.Country;
import com.teltavo.model.country.CountryAttribute;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorAttribute;

/** Model -> RO -> JSON -> RO -> model gives an equal object, for each core domain. */
public class CoreTransformationsTest {
	/**
	 * A plain ObjectMapper with no modules or custom settings, shared by all tests.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();
	private static final LocalDate DATE = new LocalDate("2012-08-27");

	/** Writes the RO as JSON and reads it back. */
	private static <R> R json(R ro, Class<R> type) throws Exception {
		// The RO class is passed explicitly because the type parameter R is erased at run time.
		return MAPPER.readValue(MAPPER.writeValueAsString(ro), type);
	}

	@Test
	public void assetsTagsCountriesCurrencies() throws Exception {
		Asset asset = new CompositeAsset("1145JXAP4");
		asset.setName("Bond");
		Asset back = AssetTransformations.assetROv1ToAsset.transform(json(AssetTransformations.assetToROv1.transform(asset), AssetRO.class));
		assertEquals(asset, back);
		// Besides equality, the asset must come back as a CompositeAsset and keep its name.
		assertEquals(CompositeAsset.class, back.getClass());
		assertEquals("Bond", back.getName());

		Tag tag = new Tag("Benchmark");
		assertEquals(tag, TagTransformations.ROv1ToTag.transform(json(TagTransformations.TagtoROv1.transform(tag), TagRO.class)));

		Country us = new Country("US", "United States");
		Country c = CountryTransformations.ROv1ToCountry.transform(json(CountryTransformations.CountrytoROv1.transform(us), CountryRO.class));
		assertEquals(us, c);
		assertEquals("United States", c.getName());

		Currency usd = new Currency("USD", "US Dollar");
		Currency u = CurrencyTransformations.ROv1ToCurrency.transform(json(CurrencyTransformations.CurrencyToROv1.transform(usd), CurrencyRO.class));
		assertEquals(usd, u);
		assertEquals("US Dollar", u.getName());
	}

	@Test
	public void attributesAndEntities() throws Exception {
		// A Double attribute and a LocalDate attribute run through the same path, so value types
		// of both kinds must survive JSON.
		Attribute<Double> price = Attribute.getInstance("market.Price", "price", DATE, UnitType.NUMBER, Double.class);
		price.setValue(new SimpleAsset("A1"), 2.0);
		price.setValue(new SimpleAsset("A2"), 3.5);
		Attribute<LocalDate> day = Attribute.getInstance("market.Day", "day", DATE, UnitType.DATE, LocalDate.class);
		day.setValue(new SimpleAsset("A1"), DATE);
		// The resolver starts from an empty map, yet the values keyed by A1 and A2 are still
		// expected back equal.
		AssetResolver resolver = new AssetResolver(new HashMap<String, Asset>());
		for (Attribute<?> a : Arrays.<Attribute<?>>asList(price, day)) {
			AttributeRO ro = json(AttributeTransformations.AttributeToROv1.transform(a), AttributeRO.class);
			// The transformer is typed to Object, so one line handles both value types in the
			// loop.
			Attribute<Object> back = new AttributeTransformations.ROv1ToAttributeTransformer<Object>(resolver).transform(ro);
			assertEquals(a, back);
			// The value class must come back too, so a LocalDate attribute is still typed as
			// LocalDate after the round trip.
			assertEquals(a.getValueClass(), back.getValueClass());
			// compareTo must also report 0, not just equals.
			assertEquals(0, a.compareTo(back));
		}

		AttributeEntity entity = new AttributeEntity("market.Price", "price", UnitType.NUMBER, "Double",
				new HashSet<Tag>(Arrays.asList(new Tag("Alpha"), Tag.COMPOSITE_CONSTITUENTS_ATTRIBUTE)), EncryptionType.HIDE_VALUE);
		assertEquals(entity, AttributeEntityTransformations.ROv1ToAttributeEntity.transform(
				json(AttributeEntityTransformations.AttributeEntityToROv1.transform(entity), AttributeEntityRO.class)));
	}

	@Test
	public void countryCurrencyAndFactorAttributes() throws Exception {
		CountryAttribute<Integer> trading = new CountryAttribute<Integer>("country.Trading Day", "d", DATE, UnitType.NUMBER, Integer.class);
		trading.setValue("US", 1);
		// A value of 0 is set on purpose, so a zero entry must round-trip as well as 1.
		trading.setValue("JP", 0);
		assertEquals(trading, CountryAttributeTransformations.ROv1ToCountryAttribute.transform(
				json(CountryAttributeTransformations.CountryAttributeToROv1.transform(trading), AttributeRO.class)));

		CurrencyAttribute rate = new CurrencyAttribute("Exchange Rate", "fx", DATE, UnitType.CURRENCY);
		rate.setValue(new Currency("USD", "US Dollar"), 1.0);
		rate.setValue(new Currency("JPY", "Yen"), 80.25);
		// The resolver knows only JPY while the rate also holds USD, and the result is still
		// expected to equal the original.
		CurrencyResolver currencies = new CurrencyResolver(Collections.singleton(new Currency("JPY", "Yen")));
		assertEquals(rate, new CurrencyAttributeTransformations.ROv1ToCurrencyAttributeTransformer(currencies).transform(
				json(CurrencyAttributeTransformations.CurrencyAttributeToROv1.transform(rate), AttributeRO.class)));

		FactorAttribute factors = new FactorAttribute("AP21TeltavoMH.Return", DATE);
		factors.setValue("Value", 2.0);
		// A negative value is included, so the sign must be kept.
		factors.setValue("Size", -0.5);
		assertEquals(factors, FactorAttributeTransformations.ROv1ToFactorAttribute.transform(
				json(FactorAttributeTransformations.FactorAttributeToROv1.transform(factors), AttributeRO.class)));
	}

	@Test
	public void nullGivesNull() {
		assertNull(AttributeTransformations.AttributeToROv1.transform(null));
		// The reverse attribute transformer takes a null resolver here, and a null RO still yields
		// null.
		assertNull(new AttributeTransformations.ROv1ToAttributeTransformer<Double>(null).transform(null));
		assertNull(AssetTransformations.assetROv1ToAsset.transform(null));
	}
}
