/*
 * Declares the full data controller as one interface made of the per-domain operation interfaces:
 * assets, attributes, classifications and schemes, countries, currencies, factor models,
 * portfolios, tags, tasks, trading calendars and versions. It also brings in context passing and
 * cache control. It carries an IDataControllerContext with user credentials and data source
 * settings through setContext and getContext, and can clear its caches or shut caching down. The
 * four methods declared here expose connection settings.
 */
package com.teltavo.idatacontroller;

import com.teltavo.idatacontroller.entity.IDataControllerAsset;
import com.teltavo.idatacontroller.entity.IDataControllerAttribute;
import com.teltavo.idatacontroller.entity.IDataControllerClassification;
import com.teltavo.idatacontroller.entity.IDataControllerClassificationScheme;
import com.teltavo.idatacontroller.entity.IDataControllerCountry;
import com.teltavo.idatacontroller.entity.IDataControllerCountryAttribute;
import com.teltavo.idatacontroller.entity.IDataControllerCurrency;
import com.teltavo.idatacontroller.entity.IDataControllerCurrencyAttribute;
import com.teltavo.idatacontroller.entity.IDataControllerFactorAttribute;
import com.teltavo.idatacontroller.entity.IDataControllerFactorRiskModel;
import com.teltavo.idatacontroller.entity.IDataControllerPortfolio;
import com.teltavo.idatacontroller.entity.IDataControllerTag;
import com.teltavo.idatacontroller.entity.IDataControllerTask;
import com.teltavo.idatacontroller.entity.IDataControllerTradingCalendar;
import com.teltavo.idatacontroller.entity.IDataControllerVersion;

import java.util.Properties;

import org.apache.commons.configuration.Configuration;

/** The data controller: every domain's operations, its context and its caches. */
public interface IDataController extends IDataControllerAsset, IDataControllerAttribute, IDataControllerClassification,
		IDataControllerClassificationScheme, IDataControllerCountry, IDataControllerCountryAttribute, IDataControllerCurrency,
		IDataControllerCurrencyAttribute, IDataControllerFactorAttribute, IDataControllerFactorRiskModel,
		IDataControllerPortfolio, IDataControllerTag, IDataControllerTask, IDataControllerTradingCalendar,
		IDataControllerVersion, IDataControllerContextPass, IDataControllerCacheAware {

	Configuration getDatabaseProperties();
	Configuration getReportDatabaseProperties();
	/**
	 * Unlike the two database getters above, these return java.util.Properties rather than a
	 * Configuration.
	 */
	Properties getReportServerProperties();
	Properties getLdapServerProperties();
}
