/*
 * Declares storage for dated country attributes and the entities that describe them. Values are
 * read by a CountryAttribute header or by name and date, and can be listed per tag or across a
 * date window. They are written singly or as sets, while entities are created and updated through
 * their own calls. Attribute types are wildcarded, so callers receive CountryAttribute<?> and must
 * cast values themselves.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.model.Tag;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.country.CountryAttribute;

import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on country attributes. */
public interface IDataControllerCountryAttribute {

	Set<AttributeEntity> getCountryAttributeEntities(Tag tag, Set<String> names);
	CountryAttribute<?> getCountryAttribute(CountryAttribute<?> attributeHeader);
	CountryAttribute<?> getCountryAttribute(String name, LocalDate date);
	SortedSet<CountryAttribute<?>> getCountryAttributeHeaders(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<LocalDate> getCountryAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getCountryAttributeNames();
	SortedSet<CountryAttribute<?>> getCountryAttributeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getCountryAttributeNamesForTag(Tag tag);
	Set<Tag> getTagsForCountryAttributeName(String name);
	void saveCountryAttribute(CountryAttribute<?> attribute);
	void saveCountryAttributes(Set<CountryAttribute<?>> attributes);
	void createCountryAttributeEntity(AttributeEntity entity);
	AttributeEntity getCountryAttributeEntity(String name);
	/**
	 * Same parameter and return types as getCountryAttributeDates, so the compiler will not catch
	 * one being called in place of the other.
	 */
	SortedSet<LocalDate> getCountryAttributeDateRange(String name, LocalDate startDate, LocalDate endDate);
	void updateCountryAttributeEntity(AttributeEntity entity);
	void updateCountryAttributes(Set<CountryAttribute<?>> attributes);
	SortedSet<String> getActiveCountryAttributeNames(LocalDate startDate, LocalDate endDate);
	SortedSet<String> getActiveCountryAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate);
}
