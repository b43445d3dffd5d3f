/*
 * Produces reporting data controllers that connect straight to a reporting database. The database
 * settings come either from setDatabaseProperties or, when web service properties were set, from a
 * REST call made during initialize, which then replaces any directly set configuration; initialize
 * fails when neither yields a configuration. After that, getReportDataController rebuilds
 * reporting data source settings from the stored configuration on each call. Changing either set
 * of properties while initialized resets the factory, and the regular data controller getters
 * always throw.
 */
package com.teltavo.client.hybriddatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.IRestClientFactory;
import com.teltavo.client.RestClientFactory;
import com.teltavo.client.access.IRestAccess;
import com.teltavo.client.access.IRestAccessFactory;
import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.idatacontroller.factory.ICacheConfigurationFilepaths;
import com.teltavo.idatacontroller.factory.IDataControllerFactory;
import com.teltavo.idatacontroller.factory.IWebServiceProperties;
import com.teltavo.reportdatacontroller.factory.DirectReportDataControllerFactory;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.PropertiesConfigurationUtil;
import com.teltavo.utils.exception.ValidationException;
import com.google.common.base.Preconditions;

import org.apache.commons.configuration.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HybridReportingDataControllerFactory implements IDataControllerFactory {

	private static final Logger LOG = LoggerFactory.getLogger(HybridReportingDataControllerFactory.class);
	protected IRestClientFactory restClientFactory;
	protected IRestAccessFactory restAccessFactory = new RestAccessFactory();
	private boolean initialized;
	private IWebServiceProperties webServiceConfig;
	private Configuration databaseConfig;

	public HybridReportingDataControllerFactory() {
		this.restClientFactory = new RestClientFactory();
	}

	/**
	 * Public, unlike the hybrid factory's package-private one; the replaced factories are used
	 * only when initialize fetches properties from the web service.
	 */
	public void setInternalFactoriesForUnitTest(IRestClientFactory rcFactory, IRestAccessFactory raFactory){
		this.restAccessFactory = raFactory;
		this.restClientFactory = rcFactory;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public void reset() {
		// Clears both configurations, so after a reset or a failed initialize the properties have
		// to be supplied again before initializing.
		this.webServiceConfig = null;
		this.databaseConfig = null;
		initialized = false;
		LOG.info("ReportingDataControllerFactory was reset!");
	}

	@Override
	public void initialize() throws ValidationException {
		if (initialized) {
			LOG.warn("ReportingDataControllerFactory initialization called, but already initialized!");
			return;
		}
		try {
			// With web service properties present, the fetched configuration overwrites whatever
			// setDatabaseProperties stored; a fetch returning null then fails the check below.
			if (this.webServiceConfig != null) {
				this.databaseConfig = fetchReportingDatabasePropertiesFromWebService();
			}
			if (this.databaseConfig == null) {
				LOG.error("Could not get reporting database properties.");
				reset();
				// Thrown inside the try, so the catch below logs it again, resets a second time
				// and wraps it in another ValidationException.
				throw new ValidationException("Could not get reporting database properties.");
			}
			initialized = true;
		}
		catch (Exception e) {
			LOG.error("ReportingDataControllerFactory could not be initialized.", e);
			reset();
			throw new ValidationException("Could not initialize the ReportingDataControllerFactory", e);
		}

		LOG.info("ReportingDataController initialization completed.");
	}

	private Configuration fetchReportingDatabasePropertiesFromWebService() {
		// Uses the token-less create() overload, so this request carries no OAuth2 access token.
		IRestAccess restAccess = restAccessFactory.create();

		String url = this.webServiceConfig.getURL();
		// A null or empty URL throws here, which initialize turns into a ValidationException.
		if (url == null || url.isEmpty()) {
			throw new IllegalArgumentException("Web Service configuration contained a null or empty value for wsUrl");
		}
		
		IRestClient restClient = this.restClientFactory.create(url, restAccess);
		return restClient.getReportingDatabaseProperties();
	}

	@Override
	public void setDatabaseProperties(Configuration config) {
		// Compared with PropertiesConfigurationUtil.areEqual, so an equal configuration leaves the
		// factory initialized; a different one resets it first, discarding the web service
		// properties too, and the next initialize then uses this configuration as given.
		if (!PropertiesConfigurationUtil.areEqual(config, this.databaseConfig)) {
			if (initialized) {
				LOG.info("ReportingDataControllerFactory was given new database properties; re-initialization is needed!");
				reset();
			}
			this.databaseConfig = config;
		}
		else {
			LOG.warn("ReportingDataControllerFactory was given new database properties, but they match what we already have. Nothing was changed.");
		}		
	}

	@Override
	public void setCacheConfiguration(ICacheConfigurationFilepaths config) {
		//do nothing
	}

	@Override
	public void setWebServiceProperties(IWebServiceProperties config) {
		Preconditions.checkArgument(config != null, "WebService configuration cannot be null");
		// Relies on the config's equals; an equal value is only logged. A new value after
		// initialization resets, clearing the database configuration as well, so initialize must
		// fetch it again.
		if (!config.equals(this.webServiceConfig)) {
			if (initialized) {
				LOG.info("ReportingDataControllerFactory was given new web service properties; re-initialization is needed!");
				reset();
			}
			this.webServiceConfig = config;
		}
		else {
			LOG.warn("ReportingDataControllerFactory was given new web service properties, but they match what we already have. Nothing was changed.");
		}		
	}

	@Override
	public IDataController getDataController() {
		throw new UnsupportedOperationException("HybridReportingDataControllerFactory does not create regular data controllers");
	}

	@Override
	public IDataController getDataController(IUserCredentials userCredentials) {
		throw new UnsupportedOperationException("HybridReportingDataControllerFactory does not create regular data controllers");
	}

	@Override
	public IDataControllerReport getReportDataController() {
		// Preconditions.checkArgument throws IllegalArgumentException when called before
		// initialize.
		Preconditions.checkArgument(this.initialized, "Cannot get a DataController before initialization");
		LOG.debug("Creating DataController via HybridDataControllerFactory");
		
		try {
			DataSourceProperties dsp = DataSourceProperties.buildFromConfiguration(this.databaseConfig);
			// Only user, password, URL and a vendor looked up from the driver are carried over;
			// other settings in the stored configuration are not passed to
			// createReportingDataSourceSettings.
			DataSourceProperties fixedDSP = DataSourceProperties.createReportingDataSourceSettings(dsp.getUser(), dsp.getPass(), dsp.getUrl(), DataSourceProperties.getDbVendor(dsp.getDriver()));

			return DirectReportDataControllerFactory.getReportingDataController(fixedDSP);
		}
		catch (ValidationException e) {
			// Validation failures from building either settings object become an unchecked
			// DataException with the original message.
			throw new DataException("Unable to get data controller instance: " + e.getMessage());
		}
	}
}
