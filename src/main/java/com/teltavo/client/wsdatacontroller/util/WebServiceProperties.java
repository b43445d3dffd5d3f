/*
 * Keeps a service's host, port, context path and scheme choice as fixed values and joins them into
 * one base URL. Equality and hashing both use all four fields, so equal instances behave as the
 * same key in hash maps and sets.
 */
package com.teltavo.client.wsdatacontroller.util;

import com.teltavo.idatacontroller.factory.IWebServiceProperties;

import java.util.Objects;

/** Host, port and context of the web service, over http or https. */
public class WebServiceProperties implements IWebServiceProperties {

	private final String host;
	private final String port;
	private final String context;
	private final boolean ssl;

	public WebServiceProperties(String host, String port, String context) {
		// The three-argument form always yields a plain http URL.
		this(host, port, context, false);
	}

	public WebServiceProperties(String host, String port, String context, boolean ssl) {
		this.host = host;
		this.port = port;
		this.context = context;
		this.ssl = ssl;
	}

	/**
	 * "http://host:port/context", or https when ssl is set.
	 */
	@Override
	public String getURL() {
		// The port stays a string and is inserted as given. With ssl true, host h, port 8443 and
		// context api, the parts join with "://", ":" and "/" after https.
		return (ssl ? "https" : "http") + "://" + host + ":" + port + "/" + context;
	}

	@Override
	public boolean equals(Object o) {
		// The instanceof test also rejects null, so null never equals an instance.
		if (!(o instanceof WebServiceProperties)) {
			return false;
		}
		WebServiceProperties other = (WebServiceProperties) o;
		// Objects.equals treats two null fields as equal.
		return ssl == other.ssl && Objects.equals(host, other.host) && Objects.equals(port, other.port)
				&& Objects.equals(context, other.context);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, which keeps the two methods
		// consistent.
		return Objects.hash(host, port, context, ssl);
	}
}
