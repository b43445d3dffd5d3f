/*
 * Produces data controllers that talk to the database directly but take the database settings from
 * the web service. setWebServiceProperties comes first, then initialize, which builds a
 * WebServiceDataControllerFactory with the stored properties, initializes it and keeps its
 * database configuration. Only after that does getDataController with credentials open a direct
 * controller on that configuration and wrap it in a HybridDataController. Changing the web service
 * properties resets the factory, so initialize must run again; the other setters and the
 * credential-less getters always throw.
 */
package com.teltavo.client.hybriddatacontroller;

import com.teltavo.client.IRestClientFactory;
import com.teltavo.client.RestClientFactory;
import com.teltavo.client.access.IRestAccessFactory;
import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.datacontroller.factory.DirectDataControllerFactory;
import com.teltavo.datacontroller.internal.DataControllerContext;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.idatacontroller.factory.ICacheConfigurationFilepaths;
import com.teltavo.idatacontroller.factory.IDataControllerFactory;
import com.teltavo.idatacontroller.factory.IWebServiceProperties;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;
import com.google.common.base.Preconditions;

import org.apache.commons.configuration.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HybridDataControllerFactory implements IDataControllerFactory {

	private static final Logger LOG = LoggerFactory.getLogger(HybridDataControllerFactory.class);
	/**
	 * True only between a successful initialize and the next reset; getDataController(credentials)
	 * rejects calls while it is false.
	 */
	private boolean initialized;
	private WebServiceDataControllerFactory wsDataControllerFactory;
	protected IRestClientFactory restClientFactory;
	protected IRestAccessFactory restAccessFactory = new RestAccessFactory();
	private IWebServiceProperties webServiceConfig;
	private Configuration dbConfig;

	public HybridDataControllerFactory() {
		this.restClientFactory = new RestClientFactory();
	}

	/**
	 * Swaps both factories; call it before initialize, because they are read only when initialize
	 * builds the web service factory.
	 */
	void setInternalFactoriesForUnitTest(IRestClientFactory rcFactory, IRestAccessFactory raFactory){
		this.restAccessFactory = raFactory;
		this.restClientFactory = rcFactory;
	}

	/**
	 * Called by each initialize run that isn't skipped, so every run gets a fresh factory built
	 * from the current restClientFactory and restAccessFactory; subclasses can override it.
	 */
	protected WebServiceDataControllerFactory buildWebServiceDataControllerFactory() {
		return new WebServiceDataControllerFactory(this.restClientFactory, this.restAccessFactory);
	}

	@Override
	public boolean isInitialized() {
		return this.initialized;
	}

	@Override
	public void reset() {
		this.webServiceConfig = null;

		if(this.wsDataControllerFactory != null) {
			this.wsDataControllerFactory.reset();
		}

		this.initialized = false;
		LOG.info("HybridDataController was reset!");
	}

	@Override
	public void initialize() throws ValidationException {
		if (this.initialized) {
			LOG.warn("HybridDataController initialization called, but already initialized!");
			return;
		}
		try {
			this.wsDataControllerFactory = buildWebServiceDataControllerFactory();
			this.wsDataControllerFactory.setWebServiceProperties(this.webServiceConfig);
			this.wsDataControllerFactory.initialize();
			this.dbConfig = this.wsDataControllerFactory.getDatabaseConfiguration();
			initialized = true;
		}
		catch (ValidationException e) {
			LOG.error("HybridDataController could not be initialized.", e);
			// reset drops the web service properties, so after a failure setWebServiceProperties
			// must be called again before retrying.
			reset();
			throw e;
		}
		catch (Exception e) {
			LOG.error("HybridDataController could not be initialized.", e);
			reset();
			throw new ValidationException("Could not initialize the HybridDataController", e);
		}
		LOG.info("HybridDataController initialization completed.");
	}

	@Override
	public void setDatabaseProperties(Configuration config) {
		throw new UnsupportedOperationException("HybridDataController does not allow setting database properties");
	}

	@Override
	public void setCacheConfiguration(ICacheConfigurationFilepaths config) {
		throw new UnsupportedOperationException("HybridDataController does not allow setting caching properties");
	}

	@Override
	public void setWebServiceProperties(IWebServiceProperties config) {
		Preconditions.checkArgument(config != null, "WebService configuration cannot be null");
		// Locks only the compare-and-replace; initialize and reset take no lock.
		synchronized (this) {
			// Equal properties are only logged: the factory keeps its state, so repeating the same
			// call never forces re-initialization.
			if (config.equals(this.webServiceConfig)) {
				LOG.warn("HybridDataControllerFactory was given new web service properties, but they match what we already have. Nothing was changed.");
			}
			else {
				// Replacing properties after initialization resets first, which nulls the old
				// config and clears the flag; the new config is then stored, and initialize must
				// be called again.
				if (this.initialized) {
					LOG.info("HybridDataControllerFactory was given new database properties; re-initialization is needed!");
					reset();
				}
				this.webServiceConfig = config;
			}
		}
	}

	@Override
	public IDataController getDataController() {
		throw new UnsupportedOperationException("Must supply credentials to get a HybridDataController");
	}

	@Override
	public IDataControllerReport getReportDataController() {
		throw new UnsupportedOperationException("does not create reporting data controllers");
	}

	@Override
	public IDataController getDataController(IUserCredentials userCredentials) {
		Preconditions.checkArgument(userCredentials != null, "userCredentials cannot be null");
		Preconditions.checkArgument(this.initialized, "Cannot get a DataController before initialization");
		LOG.debug("Creating DataController via HybridDataControllerFactory");
		IDataController directDataController = null;
		try {
			// The database settings were taken from the web service at initialize time; a
			// ValidationException while building or opening them becomes an unchecked
			// DataException carrying its message.
			directDataController = DirectDataControllerFactory.getInstance(DataSourceProperties.buildFromConfiguration(this.dbConfig), userCredentials);
		}
		catch (ValidationException e) {
			throw new DataException("Unable to get data controller instance: " + e.getMessage());
		}
		LOG.debug("DirectDataController created");
		HybridDataController dc = new HybridDataController(directDataController);
		// The context pairs the caller's credentials with the direct controller's data source
		// properties, though HybridDataController's setContext does not keep it.
		IDataControllerContext dcContext = new DataControllerContext(userCredentials, directDataController.getContext().getDataSourceProperties());
		dc.setContext(dcContext);
		return dc;
	}
}
