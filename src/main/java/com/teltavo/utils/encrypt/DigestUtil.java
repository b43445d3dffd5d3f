package com.teltavo.utils.encrypt;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/** One-way scrambling of secrets. */
public class DigestUtil {

	/**
	 * The lower-case hex SHA-256 digest of the string's UTF-8 bytes; null stays null.
	 */
	public String scrambleString(String plain) {
		return plain == null ? null : Hashing.sha256().hashString(plain, StandardCharsets.UTF_8).toString();
	}
}
