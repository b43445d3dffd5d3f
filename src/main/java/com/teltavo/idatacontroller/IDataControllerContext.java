package com.teltavo.idatacontroller;

import com.teltavo.utils.DataSourceProperties;

/** Who a data controller works for and which data source it reads. */
public interface IDataControllerContext {

	IUserCredentials getUserCredentials();
	DataSourceProperties getDataSourceProperties();
}
