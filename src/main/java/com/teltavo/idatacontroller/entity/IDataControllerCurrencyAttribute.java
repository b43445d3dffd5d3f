/*
 * Declares storage for dated currency attributes, the entities that describe them, and
 * per-currency value series. Reads go by header or by name and date, or list names, tags, headers
 * and dates over a window. Entity lookups come in four overloads: all, by tag, by names, or by
 * both.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.model.Tag;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.currency.CurrencyAttribute;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on currency attributes. */
public interface IDataControllerCurrencyAttribute {

	CurrencyAttribute getCurrencyAttribute(CurrencyAttribute attributeHeader);
	CurrencyAttribute getCurrencyAttribute(String name, LocalDate date);
	SortedSet<CurrencyAttribute> getCurrencyAttributeHeaders(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<LocalDate> getCurrencyAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getCurrencyAttributeNames();
	SortedSet<CurrencyAttribute> getCurrencyAttributeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getCurrencyAttributeNamesForTag(Tag tag);
	Set<Tag> getTagsForCurrencyAttributeName(String name);
	void saveCurrencyAttribute(CurrencyAttribute attribute);
	void saveCurrencyAttributes(Set<CurrencyAttribute> attributes);
	/**
	 * Same parameter and return types as getCurrencyAttributeDates, so the compiler will not catch
	 * one being called in place of the other.
	 */
	SortedSet<LocalDate> getCurrencyAttributeDateRange(String name, LocalDate minDate, LocalDate maxDate);
	Set<AttributeEntity> getCurrencyAttributeEntities();
	Set<AttributeEntity> getCurrencyAttributeEntities(Set<String> names);
	Set<AttributeEntity> getCurrencyAttributeEntities(Tag tag);
	Set<AttributeEntity> getCurrencyAttributeEntities(Tag tag, Set<String> names);
	AttributeEntity getCurrencyAttributeEntity(String name);
	void createCurrencyAttributeEntity(AttributeEntity entity);
	void updateCurrencyAttributeEntity(AttributeEntity entity);
	SortedSet<String> getActiveCurrencyAttributeNames(LocalDate startDate, LocalDate endDate);
	SortedSet<String> getActiveCurrencyAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	/**
	 * Attribute name and currency code are two Strings in a row and are told apart only by
	 * position; the result maps each LocalDate to a Double.
	 */
	Map<LocalDate, Double> getCurrencyAttributeTimeSeriesData(String currencyAttributeName, String currencyIsoCode, LocalDate startDate, LocalDate endDate);
}
