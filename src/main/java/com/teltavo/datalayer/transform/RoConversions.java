/*
 * Package-level helpers that turn dates, tags and asset-keyed value maps into the text and name
 * forms used by resource objects, and back. The map helpers resolve symbols to assets through a
 * caller's AssetResolver, and attribute builds a dated NUMBER attribute on top of byAsset.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.UnitType;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

import org.joda.time.LocalDate;

/** Conversions shared by the portfolio, classification and risk model transformations. */
final class RoConversions {
	private RoConversions() {
	}

	static String text(LocalDate date) {
		return date == null ? null : date.toString();
	}

	static LocalDate date(String text) {
		return text == null ? null : new LocalDate(text);
	}

	static Set<String> names(Set<Tag> tags) {
		// The TreeSet sorts the names, so output order is stable, and equal names merge.
		Set<String> names = new TreeSet<String>();
		for (Tag tag : tags) {
			names.add(tag.getName());
		}
		return names;
	}

	static Set<Tag> tags(Set<String> names) {
		Set<Tag> tags = new HashSet<Tag>();
		if (names != null) {
			for (String name : names) {
				tags.add(new Tag(name));
			}
		}
		return tags;
	}

	static Map<String, Double> bySymbol(Map<Asset, Double> values) {
		// Sorted by symbol; if two assets share a symbol, the later one in iteration order
		// overwrites the earlier value.
		Map<String, Double> bySymbol = new TreeMap<String, Double>();
		for (Map.Entry<Asset, Double> e : values.entrySet()) {
			bySymbol.put(e.getKey().getSymbol(), e.getValue());
		}
		return bySymbol;
	}

	static SortedMap<Asset, Double> byAsset(Map<String, Double> bySymbol, AssetResolver resolver) {
		// Keys follow Asset's natural order; if two symbols resolve to assets that compare equal,
		// only the last value stays.
		SortedMap<Asset, Double> values = new TreeMap<Asset, Double>();
		if (bySymbol != null) {
			for (Map.Entry<String, Double> e : bySymbol.entrySet()) {
				values.put(resolver.resolve(e.getKey()), e.getValue());
			}
		}
		return values;
	}

	/** A NUMBER attribute of Double values on the date, from values by symbol. */
	static Attribute<Double> attribute(String name, LocalDate date, Map<String, Double> bySymbol, AssetResolver resolver) {
		Attribute<Double> attribute = Attribute.getInstance(name, null, date, UnitType.NUMBER, Double.class);
		// A null symbol map yields an attribute with no values, since byAsset then returns an
		// empty map.
		for (Map.Entry<Asset, Double> e : byAsset(bySymbol, resolver).entrySet()) {
			attribute.setValue(e.getKey(), e.getValue());
		}
		return attribute;
	}
}
