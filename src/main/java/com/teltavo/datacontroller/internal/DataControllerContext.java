/*
 * Pairs the user credentials with the data source properties for a data controller. Both
 * references are set once in the constructor, and each getter returns the same object it was
 * given.
 */
package com.teltavo.datacontroller.internal;

import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.utils.DataSourceProperties;

/** A data controller's user and data source. */
public class DataControllerContext implements IDataControllerContext {

	private final IUserCredentials userCredentials;
	private final DataSourceProperties dataSourceProperties;

	public DataControllerContext(IUserCredentials userCredentials, DataSourceProperties dataSourceProperties) {
		this.userCredentials = userCredentials;
		this.dataSourceProperties = dataSourceProperties;
	}

	@Override
	public IUserCredentials getUserCredentials() {
		return userCredentials;
	}

	@Override
	public DataSourceProperties getDataSourceProperties() {
		return dataSourceProperties;
	}
}
