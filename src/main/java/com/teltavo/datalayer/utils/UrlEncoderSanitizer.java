package com.teltavo.datalayer.utils;

import java.nio.charset.StandardCharsets;

/**
 * Makes a name safe as one URL path segment or query value: every UTF-8 byte other than an ASCII
 * letter, digit, '-' or '_' becomes %XX (upper-case hex). The result holds no '/', '.', '?', '#',
 * '{', '+' or space. Spring's RestTemplate then encodes each '%' once more as "%25", so after the
 * server's usual decoding a segment still needs one more percent-decoding to give the name back.
 */
public final class UrlEncoderSanitizer {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private UrlEncoderSanitizer() {
	}

	public static String encodeUrlURLPart(String part) {
		if (part == null) {
			return null;
		}
		StringBuilder out = new StringBuilder(part.length());
		for (byte b : part.getBytes(StandardCharsets.UTF_8)) {
			char c = (char) (b & 0xFF);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_') {
				out.append(c);
			} else {
				out.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
			}
		}
		return out.toString();
	}
}
