package com.teltavo.idatacontroller.factory;

import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.utils.exception.ValidationException;

import org.apache.commons.configuration.Configuration;

/** Builds data controllers once given its settings and initialized. */
public interface IDataControllerFactory {

	boolean isInitialized();
	void reset();
	void initialize() throws ValidationException;
	void setDatabaseProperties(Configuration config);
	void setCacheConfiguration(ICacheConfigurationFilepaths config);
	void setWebServiceProperties(IWebServiceProperties config);
	IDataController getDataController();
	IDataController getDataController(IUserCredentials userCredentials);
	IDataControllerReport getReportDataController();

	/**
	 * The database settings this factory has obtained; null for a factory that holds none.
	 */
	default Configuration getDatabaseConfiguration() {
		return null;
	}
}
