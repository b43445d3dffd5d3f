// Stand-in for the Teltavo web service: a small JDK HttpServer answering the client's REST calls from the
// in-memory stand-in DataController. Usage: TeltavoWebService <port> [ssl] [empty]
package com.teltavo.websrv;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.teltavo.datacontroller.factory.DirectDataControllerFactory;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;

public class TeltavoWebService implements HttpHandler {

	public static final String CONTEXT = "/teltavo-websrv";
	static final ObjectMapper MAPPER = new ObjectMapper();
	private static final char[] KEYSTORE_PASSWORD = "teltavo".toCharArray();

	private final HttpServer server;
	private final DataController dataController;
	private final Map<String, Request.Handler> routes = new HashMap<String, Request.Handler>();
	private final Set<String> tokens = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	private final Map<String, Set<String>> temporarySets = new ConcurrentHashMap<String, Set<String>>();
	private final Properties properties = new Properties();

	public TeltavoWebService(int port, boolean ssl, boolean empty) throws Exception {
		dataController = new DataController(!empty);
		try (InputStream in = TeltavoWebService.class.getResourceAsStream("/websrv.properties")) {
			properties.load(in);
		}
		CoreResources.register(this);
		AttributeResources.register(this);
		PortfolioClassificationResources.register(this);
		RiskModelResources.register(this);
		TaskResources.register(this);
		server = ssl ? httpsServer(port) : HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext(CONTEXT, this);
	}

	private static HttpServer httpsServer(int port) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = TeltavoWebService.class.getResourceAsStream("/websrv-keystore.p12")) {
			keyStore.load(in, KEYSTORE_PASSWORD);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, KEYSTORE_PASSWORD);
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
		return server;
	}

	public static void main(String[] args) throws Exception {
		List<String> options = Arrays.asList(args).subList(1, args.length);
		TeltavoWebService service = new TeltavoWebService(Integer.parseInt(args[0]), options.contains("ssl"),
				options.contains("empty"));
		service.start();
		System.out.println("Teltavo stand-in web service listening on port " + args[0] + CONTEXT);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public DataController getDataController() {
		return dataController;
	}

	/** Makes a handler answer the paths whose first segment is root. */
	void route(String root, Request.Handler handler) {
		routes.put(root, handler);
	}

	String saveTemporarySet(Set<String> symbols) {
		String id = UUID.randomUUID().toString();
		temporarySets.put(id, symbols);
		return id;
	}

	Set<Asset> getTemporarySet(String id) {
		if (id == null) {
			return null;
		}
		Set<String> symbols = temporarySets.get(id);
		if (symbols == null) {
			throw new IllegalArgumentException("Unknown temporary set " + id);
		}
		Set<Asset> assets = new java.util.TreeSet<Asset>();
		for (String symbol : symbols) {
			assets.add(new SimpleAsset(symbol));
		}
		return assets;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getRawPath().substring(CONTEXT.length());
			if (path.equals("/login")) {
				login(exchange);
				return;
			}
			Request request = new Request(this, exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
					exchange.getRequestBody());
			if (request.path.isEmpty()) {
				send(exchange, 404, error("not_found", "No resource"));
			} else if (request.segment(0).equals("properties")) {
				Properties found = properties(request.path.size() > 1 ? request.segment(1) : "",
						"true".equals(request.param("reporting")));
				send(exchange, found == null ? 404 : 200, found == null ? error("not_found", "No properties") : found);
			} else if (!authorized(exchange)) {
				send(exchange, 401, error("unauthorized", "Full authentication is required"));
			} else {
				Request.Handler handler = routes.get(request.segment(0));
				Object result = handler == null ? null : handler.handle(request);
				if (result == Request.NO_CONTENT) {
					exchange.sendResponseHeaders(204, -1);
				} else if (result == null) {
					send(exchange, 404, error("not_found", "No resource at " + path));
				} else {
					send(exchange, 200, result);
				}
			}
		} catch (Exception e) {
			send(exchange, 500, error("server_error", String.valueOf(e.getMessage())));
		} finally {
			exchange.close();
		}
	}

	private boolean authorized(HttpExchange exchange) {
		String header = exchange.getRequestHeaders().getFirst("Authorization");
		return header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) && tokens.contains(header.substring(7).trim());
	}

	/** The OAuth2 password grant, with the client id and secret sent as form fields. */
	private void login(HttpExchange exchange) throws IOException {
		String form = new String(com.google.common.io.ByteStreams.toByteArray(exchange.getRequestBody()), StandardCharsets.UTF_8);
		Map<String, String> fields = new HashMap<String, String>();
		for (Map.Entry<String, String> field : Splitter.on('&').omitEmptyStrings().withKeyValueSeparator('=').split(form).entrySet()) {
			fields.put(field.getKey(), java.net.URLDecoder.decode(field.getValue(), "UTF-8"));
		}
		if (!"password".equals(fields.get("grant_type")) || !"client".equals(fields.get("client_id"))
				|| !"client".equals(fields.get("client_secret"))
				|| !DirectDataControllerFactory.isValidUser(fields.get("username"), fields.get("password"))) {
			send(exchange, 400, error("invalid_grant", "Bad credentials"));
			return;
		}
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		send(exchange, 200, ImmutableMap.of("access_token", token, "token_type", "bearer", "expires_in", 3600));
	}

	/** The entries of the stand-in's settings file under the prefix the path names. */
	private Properties properties(String name, boolean reporting) {
		String prefix = (name.equals("dbproperties") && reporting ? "reportingDbProperties" : name) + ".";
		Properties result = new Properties();
		for (String key : properties.stringPropertyNames()) {
			if (key.startsWith(prefix)) {
				result.setProperty(key.substring(prefix.length()), properties.getProperty(key));
			}
		}
		return result.isEmpty() ? null : result;
	}

	private static Map<String, String> error(String error, String description) {
		return ImmutableMap.of("error", error, "error_description", description);
	}

	private static void send(HttpExchange exchange, int status, Object body) throws IOException {
		byte[] bytes = MAPPER.writeValueAsBytes(body);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
