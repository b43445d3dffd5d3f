/*
 * Declares storage for dated factor attributes, the entities that describe them, and per-factor
 * value series. Reads go by header or by name and date, and names, tags, headers and dates can be
 * listed over a window. Entity lookups narrow by tag, by names, or by both. Values are saved
 * singly or in sets and deleted either for one date or by name alone.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.model.Tag;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.riskmodel.FactorAttribute;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on factor attributes. */
public interface IDataControllerFactorAttribute {

	FactorAttribute getFactorAttribute(FactorAttribute attributeHeader);
	FactorAttribute getFactorAttribute(String name, LocalDate date);
	SortedSet<FactorAttribute> getFactorAttributeHeaders(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<LocalDate> getFactorAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate);
	/**
	 * Same parameter and return types as getFactorAttributeDates, so the compiler will not catch
	 * one being called in place of the other.
	 */
	SortedSet<LocalDate> getFactorAttributeDateRange(String name, LocalDate minDate, LocalDate maxDate);
	SortedSet<String> getFactorAttributeNames();
	SortedSet<FactorAttribute> getFactorAttributeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getFactorAttributeNamesForTag(Tag tag);
	Set<Tag> getTagsForFactorAttributeName(String name);
	AttributeEntity getFactorAttributeEntity(String name);
	Set<AttributeEntity> getFactorAttributeEntities();
	Set<AttributeEntity> getFactorAttributeEntities(Set<String> names);
	Set<AttributeEntity> getFactorAttributeEntities(Tag tag);
	Set<AttributeEntity> getFactorAttributeEntities(Tag tag, Set<String> names);
	void createFactorAttributeEntity(AttributeEntity entity);
	void updateFactorAttributeEntity(AttributeEntity entity);
	void saveFactorAttribute(FactorAttribute attribute);
	void saveFactorAttributes(Set<FactorAttribute> attributes);
	/**
	 * Two delete overloads, one with a LocalDate and one with the name alone; an implementation
	 * may treat them differently.
	 */
	void deleteFactorAttribute(String name, LocalDate date);
	void deleteFactorAttribute(String name);
	SortedSet<String> getActiveFactorAttributeNames(LocalDate startDate, LocalDate endDate);
	SortedSet<String> getActiveFactorAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	/**
	 * Attribute name then factor name, both Strings and told apart only by position; the result is
	 * a LocalDate-keyed map of Doubles.
	 */
	Map<LocalDate, Double> getFactorAttributeTimeSeriesData(String factorAttributeName, String factorName, LocalDate startDate, LocalDate endDate);
}
