// Stand-in: one request to the stand-in Teltavo web service (TeltavoWebService), as its resource handlers see it.
package com.teltavo.websrv;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.base.Splitter;
import com.google.common.io.ByteStreams;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.Asset;

public class Request {

	/** What a handler returns when the call succeeded with nothing to send back. */
	public static final Object NO_CONTENT = new Object();

	/** Answers one request; a null result answers 404. */
	public interface Handler {
		Object handle(Request request) throws Exception;
	}

	public final String method;
	/** The decoded path segments after the context, the resource root first. */
	public final List<String> path = new ArrayList<String>();
	public final Map<String, String> query = new HashMap<String, String>();
	public final DataController dc;
	private final byte[] body;
	private final TeltavoWebService service;

	Request(TeltavoWebService service, String method, String rawPath, String rawQuery, InputStream body) throws IOException {
		this.service = service;
		this.dc = service.getDataController();
		this.method = method;
		this.body = ByteStreams.toByteArray(body);
		for (String segment : Splitter.on('/').omitEmptyStrings().split(rawPath)) {
			path.add(decodeSegment(segment));
		}
		if (rawQuery != null) {
			for (String pair : Splitter.on('&').omitEmptyStrings().split(rawQuery)) {
				int eq = pair.indexOf('=');
				query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
	}

	/**
	 * A path segment is percent-decoded twice: once for the HTTP layer, once for the encoding that
	 * UrlEncoderSanitizer gave the name before the client's URL template encoded it again.
	 */
	static String decodeSegment(String raw) {
		return decode(decode(raw));
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean is(String verb, int segments) {
		return method.equals(verb) && path.size() == segments;
	}

	public String segment(int index) {
		return path.get(index);
	}

	public LocalDate date(int index) {
		return new LocalDate(path.get(index));
	}

	/** A query value; like a path segment, it was encoded twice on its way here. */
	public String param(String name) {
		String value = query.get(name);
		return value == null ? null : decode(value);
	}

	public LocalDate dateParam(String name) {
		String value = param(name);
		return value == null || value.isEmpty() ? null : new LocalDate(value);
	}

	public Tag tagParam() {
		String value = param("tag");
		return value == null ? null : new Tag(value);
	}

	/** The names of the comma-separated "names" parameter, each decoded on its own, or null. */
	public Set<String> namesParam() {
		String value = query.get("names");
		if (value == null) {
			return null;
		}
		Set<String> names = new TreeSet<String>();
		for (String name : Splitter.on(',').omitEmptyStrings().split(value)) {
			names.add(decode(name));
		}
		return names;
	}

	/** The assets of the temporary set named by the "restrictSetId" parameter, or null. */
	public Set<Asset> restrictSet() {
		return service.getTemporarySet(param("restrictSetId"));
	}

	public <T> T body(Class<T> type) throws IOException {
		return body.length == 0 ? null : TeltavoWebService.MAPPER.readValue(body, type);
	}

	public <T> T body(JavaType type) throws IOException {
		return body.length == 0 ? null : TeltavoWebService.MAPPER.<T>readValue(body, type);
	}
}
