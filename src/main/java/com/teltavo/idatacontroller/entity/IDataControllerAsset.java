/*
 * Declares the asset operations of the data controller. These cover looking up, saving, renaming
 * and deleting assets, and listing them whole or filtered by type or date range. They also cover
 * primary symbol metadata, live checks on a date, the underlying composition of a future asset and
 * corporate actions over a date range.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.idatacontroller.enums.AssetType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.CompositeAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.corporateaction.CorporateAction;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on assets. */
public interface IDataControllerAsset {

	Asset getAsset(String name);
	/**
	 * The four getAssetSet overloads filter by nothing, by AssetType, by start and end date, or by
	 * dates plus a type given as text.
	 */
	SortedSet<Asset> getAssetSet();
	Set<Asset> getUnsortedAssetSet();
	SortedSet<? extends Asset> getAssetSet(AssetType type);
	void saveAsset(Asset entity);
	void saveAssetSet(Set<? extends Asset> entities);
	void renameAsset(String oldName, String newName);
	void deleteAsset(String name);
	SortedSet<Asset> getAssetSet(LocalDate startDate, LocalDate endDate);
	String getPrimarySymbolName();
	String getPrimarySymbolDesc();
	void savePrimarySymbolInfo(String name, String desc);
	Set<String> getPrimarySymbolsForDate(LocalDate date);
	boolean isMarketAssetLive(String primarySymbol, LocalDate date);
	Set<String> areMarketAssetLive(Set<String> symbols, LocalDate date);
	Attribute<?> getUnderlyingCompositionAttributeForFutureAsset(CompositeAsset futureAsset, LocalDate date, int lookBackDays, Map<CompositeAsset, RuntimeException> skippedAssets);
	SortedSet<Asset> getAssetSet(LocalDate startDate, LocalDate endDate, String type);
	Set<CorporateAction> getCorporateActions(Set<Asset> assets, LocalDate startDate, LocalDate endDate);
}
