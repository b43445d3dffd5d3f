/*
 * Runs the web service inside the test process on a loopback port and hands out data controllers
 * that reach it through the web-service client factory, so tests can drive the client side against
 * a live server. The constructors start the service at once, so each instance should be ended with
 * stop once the tests are done.
 */
package com.teltavo.websrv;

import java.io.IOException;
import java.net.ServerSocket;

import com.teltavo.client.RestClientFactory;
import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.client.wsdatacontroller.util.WebServiceProperties;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.idatacontroller.IDataController;

/** Starts the stand-in web service in-process on a free loopback port, for tests. */
public final class StandInService {

	public final TeltavoWebService service;
	public final int port;

	public StandInService(boolean empty) throws Exception {
		this(freePort(), empty);
	}

	public StandInService(int port, boolean empty) throws Exception {
		this.port = port;
		service = new TeltavoWebService(port, false, empty);
		service.start();
	}

	public static int freePort() throws IOException {
		// Port 0 lets the operating system choose an unused port, and try-with-resources closes
		// the socket so the service can bind that port next.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** An initialized web-service data controller factory for this service. */
	public WebServiceDataControllerFactory factory() throws Exception {
		WebServiceDataControllerFactory factory = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
		factory.setWebServiceProperties(new WebServiceProperties("localhost", String.valueOf(port), "teltavo-websrv"));
		factory.initialize();
		return factory;
	}

	/** A web-service data controller signed in as demo_user. */
	public IDataController connect() throws Exception {
		// Builds and initializes a new factory on every call, then signs in through it.
		return factory().getDataController(new UserCredentials("demo_user", "<APP_PASSWORD>"));
	}

	public void stop() {
		service.stop();
	}
}
