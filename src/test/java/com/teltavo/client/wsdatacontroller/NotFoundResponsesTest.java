/*
 * A loopback server answers every request with 404 and no body, and the client is built against
 * it. The test then builds web-service controllers over that client and calls their read methods
 * with placeholder names. Calls that return a set must come back empty, and task result reads must
 * return null. The asset and currency controllers are built once and passed into the constructors
 * of several other controllers. The server lifecycle matches RestClientTest: it starts in the
 * @Before method and stops in the @After method.
 */
package com.teltavo.client.wsdatacontroller;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;
import com.teltavo.client.RestClient;
import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.model.Tag;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceStatus;
import com.teltavo.model.task.TaskType;

/** The controllers over a service that answers every read with 404: no result, and no NullPointerException. */
public class NotFoundResponsesTest {

	/**
	 * One fixed day serves as the date, or as both ends of a range, in every call.
	 */
	private static final LocalDate DAY = new LocalDate("2015-03-31");
	/**
	 * The name only needs to be non-empty. Every request gets 404 whatever the name is.
	 */
	private static final Set<String> NAMES = Collections.singleton("none");

	private HttpServer server;
	private RestClient client;

	@Before
	public void startServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The handler ignores method and path. Status 404 with length -1 sends no body, then
			// the exchange is closed.
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
		client = new RestClient("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort(), new RestAccessFactory().create());
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void setReadsGiveEmptySetsAndDataReadsGiveNull() {
		// These two controllers are shared by the attribute, classification, risk model, currency
		// attribute and task controllers built below.
		WebServiceDataControllerAsset assets = new WebServiceDataControllerAsset(client);
		WebServiceDataControllerCurrency currencies = new WebServiceDataControllerCurrency(client);
		assertTrue(new WebServiceDataControllerAttribute(client, assets, currencies).getAttributes(NAMES, DAY, null).isEmpty());
		assertTrue(new WebServiceDataControllerClassification(client, assets, currencies).getClassificationEntities(null, NAMES).isEmpty());
		assertTrue(new WebServiceDataControllerClassificationScheme(client).getClassificationSchemeEntities(null, NAMES).isEmpty());
		// One risk model controller is used for both an entity read and an exposure read.
		WebServiceDataControllerFactorRiskModel riskModels = new WebServiceDataControllerFactorRiskModel(client, assets, currencies);
		assertTrue(riskModels.getFactorRiskModelEntities(null, NAMES).isEmpty());
		assertTrue(riskModels.getFactorExposures("none", NAMES, DAY, null).isEmpty());
		// All four overloads of getCurrencyAttributeEntities are covered: no argument, names, a
		// tag, and null with names.
		WebServiceDataControllerCurrencyAttribute currencyAttributes = new WebServiceDataControllerCurrencyAttribute(client, assets, currencies);
		assertTrue(currencyAttributes.getCurrencyAttributeEntities().isEmpty());
		assertTrue(currencyAttributes.getCurrencyAttributeEntities(NAMES).isEmpty());
		assertTrue(currencyAttributes.getCurrencyAttributeEntities(new Tag("none")).isEmpty());
		assertTrue(currencyAttributes.getCurrencyAttributeEntities(null, NAMES).isEmpty());
		assertTrue(new WebServiceDataControllerCountryAttribute(client).getCountryAttributeEntities(null, NAMES).isEmpty());

		WebServiceDataControllerTask tasks = new WebServiceDataControllerTask(client, assets, currencies);
		// The instance is built locally because the server never returns one. Its fields only have
		// to be well formed so the result reads can build their requests.
		TaskInstance run = new TaskInstance("none", TaskType.PERFORMANCE_ATTRIBUTION_FACTOR, new DateTime("2022-03-01T09:30:00.000Z"),
				TaskInstanceStatus.COMPLETED, false);
		assertTrue(tasks.getLatestTaskInstances("none", null).isEmpty());
		assertTrue(tasks.getLatestTaskInstanceHeaders("none", null).isEmpty());
		// Both result reads should give null on 404. That includes the call with a null last
		// argument and the one with the "Exposure" string.
		assertNull(tasks.getTaskInstanceResultAssetData(run, DAY, DAY, null));
		assertNull(tasks.getTaskInstanceResultEntityStatisticData(run, DAY, DAY, "Exposure"));
	}
}
