/*
 * Joins URL path segments with slashes and adds a query string built from Parameter name and value
 * pairs.
 */
package com.teltavo.client.wsdatacontroller.util.url;

import com.teltavo.datalayer.utils.UrlEncoderSanitizer;

import java.util.List;

public class UrlResolver {

	/**
	 * The first part is kept as the base and later parts go through sanitizeURLPart. Null parts
	 * are skipped, and each kept part is followed by '/'.
	 */
	public String assembleUrl(String... parts) {
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i];
			if (part != null) {
				if (i == 0) {
					buffer.append(part);
				} else {
					buffer.append(sanitizeURLPart(part));
				}
				buffer.append('/');
			}
		}
		return buffer.toString();
	}

	/**
	 * Removes at most one trailing ch. The buffer must be non-empty, since charAt(-1) throws.
	 */
	private StringBuilder trimTrailingCharacter(StringBuilder buffer, char ch) {
		int trimAmount = buffer.charAt(buffer.length() - 1) == ch ? 1 : 0;
		buffer.setLength(buffer.length() - trimAmount);
		return buffer;
	}

	/**
	 * The path's trailing slash becomes '?' and null params are skipped. If every param is null,
	 * the URL ends in a bare '?'.
	 */
	public String assembleUrl(List<Parameter> params, String... parts) {
		if (params.isEmpty()) {
			return assembleUrl(parts);
		}
		StringBuilder buffer = new StringBuilder();
		buffer.append(assembleUrl(parts));
		trimTrailingCharacter(buffer, '/');
		buffer.append('?');
		for (Parameter param : params) {
			if (param != null) {
				buffer.append(param.name).append('=').append(param.value).append('&');
			}
		}
		return trimTrailingCharacter(buffer, '&').toString();
	}

	private String sanitizeURLPart(String part) {
		return UrlEncoderSanitizer.encodeUrlURLPart(part);
	}

	protected static class Parameter {
		String name;
		String value;

		Parameter(String paramName, String paramValue) {
			name = paramName;
			value = paramValue;
		}

		@Override
		public String toString() {
			return name + " = " + value;
		}

		/**
		 * Returns null for a null or empty name or a null value, and the value is turned into a
		 * trimmed string.
		 */
		static Parameter builder(String name, Object value) {
			Parameter param = null;
			if (name != null && !name.isEmpty() && value != null) {
				String valString = value.toString().trim();
				param = new Parameter(name, valString);
			}

			return param;
		}
	}

}
