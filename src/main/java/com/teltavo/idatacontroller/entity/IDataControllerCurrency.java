/*
 * Declares currency persistence by string id: single and whole-set reads, single and bulk saves, a
 * rename from old id to new id, and delete.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.model.currency.Currency;

import java.util.Set;
import java.util.SortedSet;

/** Data controller operations on currencies. */
public interface IDataControllerCurrency {

	Currency getCurrency(String id);
	SortedSet<Currency> getCurrencySet();
	void renameCurrency(String oldId, String newId);
	void saveCurrency(Currency currency);
	void saveCurrencySet(Set<? extends Currency> currencies);
	void deleteCurrency(String id);
}
