/*
 * Declares storage and access control for dated portfolios and the data attached to them.
 * Portfolios are read whole, by header or by name and date, and listed per tag or date window.
 * They are saved singly or in sets, with or without per-portfolio access models, then renamed or
 * deleted per date or by name. Alongside them sit portfolio entities, defaults, user returns keyed
 * by date, reference-value series, visibility by user, group, tag and owner, and view summaries.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.PortfolioDefaults;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.currency.CurrencyValue;
import com.teltavo.model.metadata.AttributeTimeSeriesMetadata;
import com.teltavo.model.view.PortfolioViewSummary;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on portfolios, their entities, defaults and user returns. */
public interface IDataControllerPortfolio {

	PortfolioEntity getPortfolioEntity(String name);
	Set<PortfolioEntity> getPortfolioEntities();
	AbstractPortfolio getPortfolio(AbstractPortfolio portfolioHeader);
	AbstractPortfolio getPortfolio(String name, LocalDate date);
	SortedSet<AbstractPortfolio> getPortfolioHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	SortedSet<LocalDate> getPortfolioDates(String portfolioName, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getPortfolioNames();
	SortedSet<String> getPortfolioNamesForTag(Tag tag);
	Set<Tag> getTagsForPortfolioName(String name);
	/**
	 * Returns a primitive boolean, while the userCan checks below return a boxed Boolean that may
	 * carry null.
	 */
	boolean portfolioExists(String name);
	String getHoldingsAttributeNameForPortfolio(String portfolioName);
	/**
	 * Four String arguments (portfolio, price attribute, base currency and exchange-rate attribute
	 * by parameter name) are followed by a boolean calc; the compiler cannot catch the Strings
	 * being reordered.
	 */
	AttributeTimeSeriesMetadata<CurrencyValue> getReferenceValueTimeseriesForPortfolio(String portfolioName, String priceAttributeName, String baseCurrencyName, String exchangeRateAttributeName, boolean calc);
	void savePortfolio(AbstractPortfolio portfolio);
	void savePortfolioSet(Set<? extends AbstractPortfolio> portfolios);
	/**
	 * There are three savePortfolioSet overloads: a Set alone, a portfolio name with a Set, and
	 * further down a Map pairing each portfolio with its AccessModel.
	 */
	void savePortfolioSet(String portfolioName, Set<? extends AbstractPortfolio> portfolios);
	void createPortfolioEntity(PortfolioEntity entity);
	void renamePortfolio(String oldName, String newName);
	void deletePortfolio(String portfolioName, LocalDate date);
	/**
	 * The single-date delete above takes a LocalDate, while this one takes the name alone.
	 */
	void deletePortfolios(String name);
	void createPortfolioEntity(PortfolioEntity portfolioEntity, AccessModel accessModel);
	AccessModel getPortfolioAccessModel(String portfolioName);
	void savePortfolioAccessModel(String portfolioName, AccessModel sharingModel);
	void savePortfolioSet(Map<? extends AbstractPortfolio, AccessModel> entities);
	SortedSet<String> getPortfoliosVisibleToUser(String userName);
	SortedSet<String> getPortfoliosVisibleToGroup(String groupName);
	SortedSet<String> getPortfolioNamesByTagAndGroup(String groupName, Tag tag);
	Map<String, AccessModel> getAccessModelForAllPortfolios();
	Set<String> getPortfolioNamesByTagAndOwner(Tag tag, String ownerUsername);
	Boolean userCanWritePortfolioAccessModel(String name);
	Boolean userCanWritePortfolio(String name);
	Boolean userCanReadPortfolio(String name);
	/**
	 * Same parameter and return types as getPortfolioDates, so the compiler will not catch one
	 * being used for the other.
	 */
	SortedSet<LocalDate> getPortfolioDateRange(String name, LocalDate minDate, LocalDate maxDate);
	SortedSet<String> getActivePortfolioNames(LocalDate startDate, LocalDate endDate);
	SortedSet<String> getActivePortfolioNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	SortedSet<AbstractPortfolio> getPortfolioHeaders(String name, LocalDate startDate, LocalDate endDate);
	void createPortfolioForDate(AbstractPortfolio entity, LocalDate date);
	void deletePortfolioDefaults(String portfolioName);
	PortfolioDefaults getPortfolioDefaults(String portfolioName);
	void savePortfolioDefaults(String portfolioName, PortfolioDefaults portfolioDefaults);
	/**
	 * User returns go in and come out as a whole Map from LocalDate to Double per portfolio name.
	 */
	Map<LocalDate, Double> getPortfolioUserReturns(String portfolioName);
	void putPortfolioUserReturns(String portfolioName, Map<LocalDate, Double> userReturns);
	void deletePortfolioUserReturns(String portfolioName);
	AuthorizedEntity<PortfolioEntity> getPortfolioAuthorizedEntity(String name);
	Set<AuthorizedEntity<PortfolioEntity>> getPortfolioAuthorizedEntities();
	SortedSet<AbstractPortfolio> getFMPortfolioForModelName(String modelName, LocalDate startDate, LocalDate endDate);
	void updatePortfolioEntity(PortfolioEntity portfolioEntity);
	void savePortfolioReferenceValues(Set<AbstractPortfolio> portfolios);
	Set<PortfolioViewSummary> getPortfolioViewSummaries();
}
