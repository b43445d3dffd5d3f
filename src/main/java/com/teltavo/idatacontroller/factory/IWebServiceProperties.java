package com.teltavo.idatacontroller.factory;

/** Where the web service is. */
public interface IWebServiceProperties {

	/** The base URL of the web service, without a trailing slash. */
	String getURL();
}
