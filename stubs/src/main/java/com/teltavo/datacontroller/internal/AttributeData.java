// Stand-in: the level of the in-memory direct data controller that holds attributes, currency attributes, country attributes and factor attributes.
package com.teltavo.datacontroller.internal;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.JsonNode;
import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.transform.AttributeEntityTransformations;
import com.teltavo.datalayer.transform.AttributeTransformations;
import com.teltavo.datalayer.transform.CountryAttributeTransformations;
import com.teltavo.datalayer.transform.CurrencyAttributeTransformations;
import com.teltavo.datalayer.transform.FactorAttributeTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.country.CountryAttribute;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorAttribute;

abstract class AttributeData extends CoreData {

	/** One kind of attribute: its entities, and its dated values in their RO form. */
	static final class Store extends DatedStore<AttributeEntity, AttributeRO> {

		Store() {
			super(AttributeEntity::getTags);
		}

		void load(JsonNode data) {
			for (AttributeEntityRO ro : read(data, "entities", AttributeEntityRO.class)) {
				entity(AttributeEntityTransformations.ROv1ToAttributeEntity.transform(ro));
			}
			for (AttributeRO ro : read(data, "values", AttributeRO.class)) {
				save(ro, false);
			}
		}

		void entity(AttributeEntity entity) {
			entities.put(entity.getName(), entity);
		}

		/** Keeps a value, giving its name a plain entity if it has none; an update merges into the value already there. */
		void save(AttributeRO ro, boolean update) {
			if (!entities.containsKey(ro.getName())) {
				entity(new AttributeEntity(ro.getName(), ro.getDescription(), ro.getUnitType(), ro.getValueType(), null, EncryptionType.NONE));
			}
			LocalDate date = new LocalDate(ro.getDate());
			AttributeRO old = get(ro.getName(), date);
			if (update && old != null) {
				old.getValues().putAll(ro.getValues());
			} else {
				put(ro.getName(), date, ro);
			}
		}

		/** Deletes a name's value on a date, or (for a null date) the name with all its values. */
		@Override
		void delete(String name, LocalDate date) {
			if (date == null) {
				delete(name);
			} else {
				super.delete(name, date);
			}
		}
	}

	private final Store attributes = new Store();
	private final Store currencyAttributes = new Store();
	private final Store countryAttributes = new Store();
	private final Store factorAttributes = new Store();

	AttributeData(boolean sampleData) {
		super(sampleData);
		if (sampleData) {
			JsonNode data = readSample("attributes.json");
			attributes.load(data.path("attributes"));
			currencyAttributes.load(data.path("currencyAttributes"));
			countryAttributes.load(data.path("countryAttributes"));
			factorAttributes.load(data.path("factorAttributes"));
		}
	}

	// Attributes

	@Override
	public Attribute<?> getAttribute(Attribute<?> entityHeader) {
		return getAttribute(entityHeader.getName(), entityHeader.getDate(), null);
	}

	@Override
	public Attribute<?> getAttribute(String name, LocalDate date) {
		return getAttribute(name, date, null);
	}

	@Override
	public Attribute<?> getAttribute(Attribute<?> entityHeader, Set<Asset> restrictSet) {
		return getAttribute(entityHeader.getName(), entityHeader.getDate(), restrictSet);
	}

	@Override
	public Attribute<?> getAttribute(String name, LocalDate date, Set<Asset> restrictSet) {
		Attribute<?> attribute = new AttributeTransformations.ROv1ToAttributeTransformer<Object>(new AssetResolver(assets))
				.transform(attributes.get(name, date));
		return attribute == null ? null : attribute.restrict(restrictSet);
	}

	@Override
	public Set<Attribute<?>> getAttributes(Set<String> names, LocalDate date, Set<Asset> restrictSet) {
		Set<Attribute<?>> found = new TreeSet<Attribute<?>>();
		for (String name : names) {
			Attribute<?> attribute = getAttribute(name, date, restrictSet);
			if (attribute != null) {
				found.add(attribute);
			}
		}
		return found;
	}

	@Override
	public SortedSet<LocalDate> getAttributeDates(String name, LocalDate startDate, LocalDate endDate) {
		return attributes.dates(name, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getAttributeDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		return attributes.range(name, minDate, maxDate);
	}

	@Override
	public SortedSet<String> getAttributeNames() {
		return attributes.names(null);
	}

	@Override
	public SortedSet<String> getActiveAttributeNames(LocalDate startDate, LocalDate endDate) {
		return attributes.active(null, startDate, endDate);
	}

	@Override
	public SortedSet<String> getAttributeNamesForTag(Tag tag) {
		return attributes.names(tag);
	}

	@Override
	public SortedSet<String> getActiveAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		return attributes.active(tag, startDate, endDate);
	}

	@Override
	public SortedSet<String> getAttributeNamesForUnitType(UnitType unitType) {
		SortedSet<String> names = new TreeSet<String>();
		for (AttributeEntity e : attributes.entities.values()) {
			if (e.getUnitType() == unitType) {
				names.add(e.getName());
			}
		}
		return names;
	}

	@Override
	public void saveAttribute(Attribute<?> entity) {
		attributes.save(AttributeTransformations.AttributeToROv1.transform(entity), false);
	}

	@Override
	public void saveAttributeSet(Set<? extends Attribute<?>> entities) {
		entities.forEach(this::saveAttribute);
	}

	@Override
	public void deleteAttribute(String name, LocalDate date) {
		attributes.delete(name, date);
	}

	@Override
	public void deleteAttribute(String name) {
		attributes.delete(name);
	}

	@Override
	public void createAttributeEntity(AttributeEntity entity) {
		attributes.entity(entity);
	}

	@Override
	public AttributeEntity getAttributeEntity(String name) {
		return attributes.entities.get(name);
	}

	@Override
	public Set<AttributeEntity> getAttributeEntities() {
		return attributes.entities(null, null);
	}

	@Override
	public Set<AttributeEntity> getAttributeEntities(Tag tag) {
		return attributes.entities(tag, null);
	}

	@Override
	public Set<AttributeEntity> getAttributeEntities(Tag tag, Set<String> names) {
		return attributes.entities(tag, names);
	}

	// Currency attributes

	@Override
	public CurrencyAttribute getCurrencyAttribute(String name, LocalDate date) {
		return new CurrencyAttributeTransformations.ROv1ToCurrencyAttributeTransformer(new CurrencyResolver(getCurrencySet()))
				.transform(currencyAttributes.get(name, date));
	}

	@Override
	public SortedSet<CurrencyAttribute> getCurrencyAttributeHeaders(String name, LocalDate startDate, LocalDate endDate) {
		SortedSet<CurrencyAttribute> headers = new TreeSet<CurrencyAttribute>();
		for (LocalDate date : currencyAttributes.dates(name, startDate, endDate)) {
			AttributeRO ro = currencyAttributes.get(name, date);
			headers.add(new CurrencyAttribute(name, ro.getDescription(), date, ro.getUnitType()));
		}
		return headers;
	}

	@Override
	public SortedSet<LocalDate> getCurrencyAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate) {
		return currencyAttributes.dates(attributeName, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getCurrencyAttributeDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		return currencyAttributes.range(name, minDate, maxDate);
	}

	@Override
	public SortedSet<String> getCurrencyAttributeNames() {
		return currencyAttributes.names(null);
	}

	@Override
	public SortedSet<String> getCurrencyAttributeNamesForTag(Tag tag) {
		return currencyAttributes.names(tag);
	}

	@Override
	public SortedSet<String> getActiveCurrencyAttributeNames(LocalDate startDate, LocalDate endDate) {
		return currencyAttributes.active(null, startDate, endDate);
	}

	@Override
	public SortedSet<String> getActiveCurrencyAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		return currencyAttributes.active(tag, startDate, endDate);
	}

	@Override
	public void saveCurrencyAttribute(CurrencyAttribute attribute) {
		currencyAttributes.save(CurrencyAttributeTransformations.CurrencyAttributeToROv1.transform(attribute), false);
	}

	@Override
	public void saveCurrencyAttributes(Set<CurrencyAttribute> attributes) {
		attributes.forEach(this::saveCurrencyAttribute);
	}

	@Override
	public Set<AttributeEntity> getCurrencyAttributeEntities() {
		return currencyAttributes.entities(null, null);
	}

	@Override
	public Set<AttributeEntity> getCurrencyAttributeEntities(Set<String> names) {
		return currencyAttributes.entities(null, names);
	}

	@Override
	public Set<AttributeEntity> getCurrencyAttributeEntities(Tag tag) {
		return currencyAttributes.entities(tag, null);
	}

	@Override
	public Set<AttributeEntity> getCurrencyAttributeEntities(Tag tag, Set<String> names) {
		return currencyAttributes.entities(tag, names);
	}

	@Override
	public AttributeEntity getCurrencyAttributeEntity(String name) {
		return currencyAttributes.entities.get(name);
	}

	@Override
	public void createCurrencyAttributeEntity(AttributeEntity entity) {
		currencyAttributes.entity(entity);
	}

	@Override
	public void updateCurrencyAttributeEntity(AttributeEntity entity) {
		currencyAttributes.entity(entity);
	}

	// Country attributes

	@Override
	public CountryAttribute<?> getCountryAttribute(String name, LocalDate date) {
		return CountryAttributeTransformations.ROv1ToCountryAttribute.transform(countryAttributes.get(name, date));
	}

	@Override
	public SortedSet<LocalDate> getCountryAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate) {
		return countryAttributes.dates(attributeName, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getCountryAttributeDateRange(String name, LocalDate startDate, LocalDate endDate) {
		return countryAttributes.range(name, startDate, endDate);
	}

	@Override
	public SortedSet<String> getCountryAttributeNames() {
		return countryAttributes.names(null);
	}

	@Override
	public SortedSet<String> getCountryAttributeNamesForTag(Tag tag) {
		return countryAttributes.names(tag);
	}

	@Override
	public SortedSet<String> getActiveCountryAttributeNames(LocalDate startDate, LocalDate endDate) {
		return countryAttributes.active(null, startDate, endDate);
	}

	@Override
	public SortedSet<String> getActiveCountryAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		return countryAttributes.active(tag, startDate, endDate);
	}

	@Override
	public void saveCountryAttribute(CountryAttribute<?> attribute) {
		countryAttributes.save(CountryAttributeTransformations.CountryAttributeToROv1.transform(attribute), false);
	}

	@Override
	public void saveCountryAttributes(Set<CountryAttribute<?>> attributes) {
		attributes.forEach(this::saveCountryAttribute);
	}

	/** Adds the values of each attribute to those already held on its date. */
	@Override
	public void updateCountryAttributes(Set<CountryAttribute<?>> attributes) {
		attributes.forEach(a -> countryAttributes.save(CountryAttributeTransformations.CountryAttributeToROv1.transform(a), true));
	}

	@Override
	public Set<AttributeEntity> getCountryAttributeEntities(Tag tag, Set<String> names) {
		return countryAttributes.entities(tag, names);
	}

	@Override
	public AttributeEntity getCountryAttributeEntity(String name) {
		return countryAttributes.entities.get(name);
	}

	@Override
	public void createCountryAttributeEntity(AttributeEntity entity) {
		countryAttributes.entity(entity);
	}

	@Override
	public void updateCountryAttributeEntity(AttributeEntity entity) {
		countryAttributes.entity(entity);
	}

	// Factor attributes

	@Override
	public FactorAttribute getFactorAttribute(String name, LocalDate date) {
		return FactorAttributeTransformations.ROv1ToFactorAttribute.transform(factorAttributes.get(name, date));
	}

	@Override
	public SortedSet<LocalDate> getFactorAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate) {
		return factorAttributes.dates(attributeName, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getFactorAttributeDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		return factorAttributes.range(name, minDate, maxDate);
	}

	@Override
	public SortedSet<String> getFactorAttributeNames() {
		return factorAttributes.names(null);
	}

	@Override
	public SortedSet<String> getFactorAttributeNamesForTag(Tag tag) {
		return factorAttributes.names(tag);
	}

	@Override
	public SortedSet<String> getActiveFactorAttributeNames(LocalDate startDate, LocalDate endDate) {
		return factorAttributes.active(null, startDate, endDate);
	}

	@Override
	public SortedSet<String> getActiveFactorAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		return factorAttributes.active(tag, startDate, endDate);
	}

	@Override
	public void saveFactorAttribute(FactorAttribute attribute) {
		factorAttributes.save(FactorAttributeTransformations.FactorAttributeToROv1.transform(attribute), false);
	}

	@Override
	public void saveFactorAttributes(Set<FactorAttribute> attributes) {
		attributes.forEach(this::saveFactorAttribute);
	}

	@Override
	public void deleteFactorAttribute(String name, LocalDate date) {
		factorAttributes.delete(name, date);
	}

	@Override
	public void deleteFactorAttribute(String name) {
		factorAttributes.delete(name);
	}

	@Override
	public AttributeEntity getFactorAttributeEntity(String name) {
		return factorAttributes.entities.get(name);
	}

	@Override
	public Set<AttributeEntity> getFactorAttributeEntities() {
		return factorAttributes.entities(null, null);
	}

	@Override
	public Set<AttributeEntity> getFactorAttributeEntities(Set<String> names) {
		return factorAttributes.entities(null, names);
	}

	@Override
	public Set<AttributeEntity> getFactorAttributeEntities(Tag tag) {
		return factorAttributes.entities(tag, null);
	}

	@Override
	public Set<AttributeEntity> getFactorAttributeEntities(Tag tag, Set<String> names) {
		return factorAttributes.entities(tag, names);
	}

	@Override
	public void createFactorAttributeEntity(AttributeEntity entity) {
		factorAttributes.entity(entity);
	}

	@Override
	public void updateFactorAttributeEntity(AttributeEntity entity) {
		factorAttributes.entity(entity);
	}
}
