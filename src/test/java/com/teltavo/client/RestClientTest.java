/*
 * Each test starts a small HTTP server on a free loopback port and points a RestClient at it. The
 * handler answers a few fixed paths: /ok and /properties/dbproperties return JSON bodies, /secret
 * returns 401, /boom returns 500, and any other path returns 404 with no body. The tests check
 * that retrieve turns these answers into an object, null, AuthenticationException or
 * DataException. They also check that getMainDatabaseProperties keeps only the eight db keys. The
 * server is created and started in the @Before method and stopped in the @After method, so every
 * test gets its own server and client.
 */
package com.teltavo.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.datacontroller.exception.AuthenticationException;
import com.teltavo.datalayer.ro.StringRO;
import com.teltavo.idatacontroller.exception.DataException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.commons.configuration.Configuration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RestClientTest {

	private HttpServer server;
	private RestClient client;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port, so tests never clash over a fixed one. A
		// backlog of 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				if (path.equals("/ok")) {
					send(exchange, 200, "{\"string\":\"hello\"}");
				} else if (path.equals("/properties/dbproperties")) {
					// The body has the eight db keys plus the extra key "other". The last test
					// expects that extra key to be dropped.
					send(exchange, 200, "{\"dbUrl\":\"jdbc:h2:mem:x\",\"dbDriver\":\"org.h2.Driver\",\"dbHost\":\"h\","
							+ "\"dbName\":\"n\",\"dbPass\":\"p\",\"dbUser\":\"u\",\"dbPort\":\"1\",\"dbVendor\":\"h2\",\"other\":\"o\"}");
				} else {
					// Every status in this branch is sent with no body. A 401 should become
					// AuthenticationException, a 500 should become DataException, and a 404 should
					// become a null result.
					send(exchange, path.equals("/secret") ? 401 : path.equals("/boom") ? 500 : 404, null);
				}
			}
		});
		server.start();
		// The base URL has to come from the bound address, because the real port is only known
		// after bind.
		String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
		client = new RestClient(base, new RestAccessFactory().create());
	}

	/**
	 * Headers must be set before sendResponseHeaders. The length passed there must equal the byte
	 * count written.
	 */
	private static void send(HttpExchange exchange, int status, String json) throws IOException {
		if (json == null) {
			// A length of -1 tells the server there is no response body.
			exchange.sendResponseHeaders(status, -1);
		} else {
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		// Closing here ends the exchange on both branches, including the one that writes no body.
		exchange.close();
	}

	@After
	public void stopServer() {
		// A delay of 0 stops the server at once without waiting for exchanges still open.
		server.stop(0);
	}

	@Test
	public void retrieveGivesTheObjectOrNullWhenNotFound() {
		assertEquals("hello", client.retrieve("/ok", StringRO.class).getString());
		// A 404 gives null rather than an exception.
		assertNull(client.retrieve("/missing", StringRO.class));
	}

	@Test(expected = AuthenticationException.class)
	public void unauthorizedRaisesAuthenticationException() {
		client.retrieve("/secret", StringRO.class);
	}

	@Test(expected = DataException.class)
	public void serverErrorRaisesDataException() {
		client.retrieve("/boom", StringRO.class);
	}

	@Test
	public void mainDatabasePropertiesCopyTheEightKeys() {
		Configuration config = client.getMainDatabaseProperties();
		assertEquals("jdbc:h2:mem:x", config.getString("dbUrl"));
		assertEquals("org.h2.Driver", config.getString("dbDriver"));
		assertEquals("h", config.getString("dbHost"));
		assertEquals("n", config.getString("dbName"));
		assertEquals("p", config.getString("dbPass"));
		assertEquals("u", config.getString("dbUser"));
		assertEquals("1", config.getString("dbPort"));
		assertEquals("h2", config.getString("dbVendor"));
		// Only the listed db keys are copied, so "other" must be absent.
		assertFalse(config.containsKey("other"));
	}
}
