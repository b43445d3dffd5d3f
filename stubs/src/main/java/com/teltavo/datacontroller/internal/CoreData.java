// Stand-in: the core level of the in-memory direct data controller (context, assets, currencies, countries, tags),
// loaded from the sample data under stubs/src/main/resources/sampledata.
package com.teltavo.datacontroller.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.teltavo.datalayer.ro.AssetRO;
import com.teltavo.datalayer.ro.CountryRO;
import com.teltavo.datalayer.ro.CurrencyRO;
import com.teltavo.datalayer.ro.TagRO;
import com.teltavo.datalayer.transform.AssetTransformations;
import com.teltavo.datalayer.transform.CountryTransformations;
import com.teltavo.datalayer.transform.CurrencyTransformations;
import com.teltavo.datalayer.transform.TagTransformations;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.IDataControllerContextPass;
import com.teltavo.idatacontroller.exception.ModelObjectNotFoundException;
import com.teltavo.idatacontroller.internal.DataControllerUnsupported;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.country.Country;
import com.teltavo.model.currency.Currency;

abstract class CoreData extends DataControllerUnsupported implements IDataControllerContextPass {

	static final ObjectMapper MAPPER = new ObjectMapper();

	private IDataControllerContext context;
	final SortedMap<String, Asset> assets = new TreeMap<String, Asset>();
	private final SortedMap<String, Currency> currencies = new TreeMap<String, Currency>();
	private final SortedMap<String, Country> countries = new TreeMap<String, Country>();
	private final SortedMap<String, Tag> tags = new TreeMap<String, Tag>();

	CoreData(boolean sampleData) {
		if (sampleData) {
			JsonNode data = readSample("core.json");
			saveAssetSet(CollectionTransformations.transform(read(data, "assets", AssetRO.class), AssetTransformations.assetROv1ToAsset));
			for (Currency currency : CollectionTransformations.transform(read(data, "currencies", CurrencyRO.class), CurrencyTransformations.ROv1ToCurrency)) {
				saveCurrency(currency);
			}
			for (Country country : CollectionTransformations.transform(read(data, "countries", CountryRO.class), CountryTransformations.ROv1ToCountry)) {
				saveCountry(country);
			}
			saveTagSet(CollectionTransformations.transform(read(data, "tags", TagRO.class), TagTransformations.ROv1ToTag));
		}
	}

	/** The JSON of a sample data file under /sampledata on the classpath. */
	static JsonNode readSample(String fileName) {
		try (InputStream in = CoreData.class.getResourceAsStream("/sampledata/" + fileName)) {
			return MAPPER.readTree(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read sample data " + fileName, e);
		}
	}

	/** The elements of the array field of a sample data file, as the given RO type; empty when the field is absent. */
	static <T> List<T> read(JsonNode data, String field, Class<T> type) {
		List<T> list = MAPPER.convertValue(data.path(field), MAPPER.getTypeFactory().constructCollectionType(List.class, type));
		return list == null ? Collections.<T>emptyList() : list;
	}

	@Override
	public void setContext(IDataControllerContext context) {
		this.context = context;
	}

	@Override
	public IDataControllerContext getContext() {
		return context;
	}

	@Override
	public void clearCaches() {
		// The store is the data itself: there is no cache to clear.
	}

	@Override
	public Asset getAsset(String name) {
		Asset asset = assets.get(name);
		if (asset == null) {
			throw new ModelObjectNotFoundException("Asset " + name + " not found");
		}
		return asset;
	}

	@Override
	public SortedSet<Asset> getAssetSet() {
		return new TreeSet<Asset>(assets.values());
	}

	@Override
	public void saveAssetSet(Set<? extends Asset> entities) {
		for (Asset asset : entities) {
			assets.put(asset.getSymbol(), asset);
		}
	}

	@Override
	public Currency getCurrency(String id) {
		return currencies.get(id);
	}

	@Override
	public SortedSet<Currency> getCurrencySet() {
		return new TreeSet<Currency>(currencies.values());
	}

	@Override
	public void saveCurrency(Currency currency) {
		currencies.put(currency.getID(), currency);
	}

	@Override
	public void deleteCurrency(String id) {
		currencies.remove(id);
	}

	@Override
	public Country getCountry(String isoCode) {
		return countries.get(isoCode);
	}

	@Override
	public SortedSet<Country> getCountrySet() {
		return new TreeSet<Country>(countries.values());
	}

	@Override
	public void saveCountry(Country country) {
		countries.put(country.getIsoCountryCode2(), country);
	}

	@Override
	public void deleteCountry(String isoCode) {
		countries.remove(isoCode);
	}

	@Override
	public Tag getTag(String name) {
		return tags.get(name);
	}

	@Override
	public SortedSet<Tag> getTagSet() {
		return new TreeSet<Tag>(tags.values());
	}

	@Override
	public void saveTag(Tag tag) {
		tags.put(tag.getName(), tag);
	}

	@Override
	public void saveTagSet(Set<? extends Tag> tagSet) {
		for (Tag tag : tagSet) {
			saveTag(tag);
		}
	}

	@Override
	public void deleteTag(String name) {
		tags.remove(name);
	}
}
