/*
 * Builds URLs against two roots. resourceUrl holds dated members and their sub-paths: dates,
 * dateRange, exposures, defaults and userReturns. namesUrl holds name listings. Each method passes
 * path segments to assembleUrl in order, optionally after a query list from getParameterList,
 * which keeps only non-null parameters. Dates inside paths go through dateString; dates used as
 * query values are passed to Parameter.builder as LocalDate objects. The parameter helpers are
 * protected so subclasses can reuse them.
 */
package com.teltavo.client.wsdatacontroller.util.url;

import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;

import java.util.Set;

import org.joda.time.LocalDate;

/**
 * URLs of a resource with dated members (resourceUrl/name/date/), their dates, exposures,
 * defaults and user returns, and of its name listings under namesUrl.
 */
public class NamesResourceUrlResolver extends ResourceUrlResolver {

	/**
	 * Path segment names are shared by several methods, so renaming one changes every URL that
	 * uses it.
	 */
	private static final String DATES = "dates";
	private static final String DATE_RANGE = "dateRange";
	private static final String EXPOSURES = "exposures";

	/**
	 * The root for name listings, kept apart from resourceUrl.
	 */
	protected final String namesUrl;

	public NamesResourceUrlResolver(String resourceUrl, String namesUrl) {
		super(resourceUrl);
		this.namesUrl = namesUrl;
	}

	public String getResourceURL(String name, LocalDate date) {
		return assembleUrl(resourceUrl, name, dateString(date));
	}

	/**
	 * resourceUrl/name/date?restrictSetId=id; a null id gives the unrestricted URL.
	 */
	public String getResourceURL(String name, LocalDate date, String restrictSetId) {
		// getRestrictSetParameter encodes the id before it goes into the query.
		return assembleUrl(getParameterList(getRestrictSetParameter(restrictSetId)), resourceUrl, name, dateString(date));
	}

	/**
	 * resourceUrl?names=a,b&date=d&restrictSetId=id, leaving out what is null.
	 */
	public String getResourceURL(Set<String> names, LocalDate date, String restrictSetId) {
		// The names are sorted and encoded. A null or empty set gives no names parameter, because
		// getNamesParameter returns null and getParameterList drops it. The date is passed as a
		// LocalDate, not through dateString.
		return assembleUrl(getParameterList(getNamesParameter(names), Parameter.builder("date", date),
				getRestrictSetParameter(restrictSetId)), resourceUrl);
	}

	public String getDatesResourceURL(String name, LocalDate startDate, LocalDate endDate) {
		return assembleUrl(getParameterList(getStartDateParameter(startDate), getEndDateParameter(endDate)), resourceUrl,
				name, DATES);
	}

	/**
	 * asset must be non-null, because getSymbol is called on it. The symbol is encoded before it
	 * becomes the assetSymbol value.
	 */
	public String getDatesResourceURL(String name, Asset asset) {
		return assembleUrl(getParameterList(Parameter.builder("assetSymbol", encode(asset.getSymbol()))), resourceUrl,
				name, DATES);
	}

	public String getNameResourceURLDates(String name) {
		return assembleUrl(resourceUrl, name, DATES);
	}

	/**
	 * Takes the same range query as getDatesResourceURL, but ends in the dateRange segment instead
	 * of dates.
	 */
	public String getDateRangeResourceURL(String name, LocalDate startDate, LocalDate endDate) {
		return assembleUrl(getParameterList(getStartDateParameter(startDate), getEndDateParameter(endDate)), resourceUrl,
				name, DATE_RANGE);
	}

	public String getNamesResourceURL() {
		return assembleUrl(namesUrl);
	}

	public String getNamesResourceURL(Tag tag) {
		return assembleUrl(getParameterList(getTagParameter(tag)), namesUrl);
	}

	public String getNamesResourceURL(UnitType unitType) {
		// A null unitType passes a null value; otherwise the enum constant's name is used.
		return assembleUrl(getParameterList(Parameter.builder("unitType", unitType == null ? null : unitType.name())),
				namesUrl);
	}

	/**
	 * The names with data between the dates: namesUrl?active=true&startDate=..&endDate=..
	 */
	public String getNamesResourceURL(LocalDate startDate, LocalDate endDate) {
		// Delegates with a null Tag, so getTagParameter builds its parameter with a null value.
		return getNamesResourceURL(null, startDate, endDate);
	}

	public String getNamesResourceURL(Tag tag, LocalDate startDate, LocalDate endDate) {
		return assembleUrl(getParameterList(getTagParameter(tag), getActiveParameter(), getStartDateParameter(startDate),
				getEndDateParameter(endDate)), namesUrl);
	}

	public String getPortfolioDefaultsResourceURL(String name) {
		return assembleUrl(resourceUrl, name, "defaults");
	}

	public String getPortfolioUserReturnsResourceURL(String name) {
		return assembleUrl(resourceUrl, name, "userReturns");
	}

	public String getExposureResourceURL(String modelName, String factorName, LocalDate date, String restrictSetId) {
		// The path order is model, date, exposures, then factor.
		return assembleUrl(getParameterList(getRestrictSetParameter(restrictSetId)), resourceUrl, modelName,
				dateString(date), EXPOSURES, factorName);
	}

	public String getExposuresResourceURL(String modelName, Set<String> factorNames, LocalDate date,
			String restrictSetId) {
		// Factor names go into the names parameter, sorted, encoded and joined with commas.
		return assembleUrl(getParameterList(getNamesParameter(factorNames), getRestrictSetParameter(restrictSetId)),
				resourceUrl, modelName, dateString(date), EXPOSURES);
	}

	public String getExposureDatesResourceURL(String modelName, String factorName, LocalDate startDate,
			LocalDate endDate) {
		// This path has no date segment; the range comes only from the query.
		return assembleUrl(getParameterList(getStartDateParameter(startDate), getEndDateParameter(endDate)), resourceUrl,
				modelName, EXPOSURES, factorName, DATES);
	}

	protected Parameter getActiveParameter() {
		return Parameter.builder("active", Boolean.TRUE);
	}

	protected Parameter getRestrictSetParameter(String restrictSetId) {
		return Parameter.builder("restrictSetId", encode(restrictSetId));
	}

	protected static String dateString(LocalDate date) {
		// Returns null for a null date instead of throwing, which lets callers pass an absent date
		// straight through.
		return date == null ? null : date.toString();
	}
}
