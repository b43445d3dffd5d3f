/*
 * Prints to standard output how Spring's UriTemplate turns strings holding special characters into
 * URIs. Each character in a fixed list is placed inside a sample path, then inside a query value,
 * then used alone. Each string is expanded with no variables, and either the resulting URI or the
 * exception name is printed.
 */
package com.teltavo.client;

import com.google.common.collect.Lists;

import java.net.URI;
import java.util.List;

import org.springframework.web.util.UriTemplate;

public final class SpringRestAccessWithSpecialCharactersExample
{
	private static List<String> specialCharacters = Lists.newArrayList("\\", "!", "-", "\"", ">", "<", "@", "/", "$", "%", "(", "&",
			",", ")", "=", "^", "+", "'", "?", "#", "_", ":", "~", "`", "/", ";", "[", "]", "{", "}");

	private SpringRestAccessWithSpecialCharactersExample()
	{
	}

	/*
	 * Just run this main to get a printed (in the std out stream) output of how spring handles encoding of URLs that
	 * contain special characters.
	 * 
	 */
	public static void main(String[] args)
	{
		printOutURLWithSpecialChars();
		printOutSpecialCharsOnly();
	}

	private static void printOutURLWithSpecialChars()
	{
		System.out.println("--- PRINTING URL'S ---");
		for (String specialChar : specialCharacters)
		{
			// Trying the same character in a path and in a query value shows whether the two URI
			// components are encoded differently.
			showMeHowSpringEncodeURLs("http://localhost:8080/foo/bar" + specialChar + "baz");
			showMeHowSpringEncodeURLs("http://localhost:8080/foo?name=bar" + specialChar + "baz");
			System.out.println();
		}
	}

	private static void printOutSpecialCharsOnly()
	{
		System.out.println("--- PRINTING SPECIAL CHARS ---");
		for (String specialChar : specialCharacters)
		{
			showMeHowSpringEncodeURLs(specialChar);
		}
	}

	private static void showMeHowSpringEncodeURLs(String url)
	{
		try
		{
			URI expanded = doSpringEncoding(url);

			System.out.println(String.format("[ %s ] becomes [ %s ]", url, expanded));
		}
		catch (IllegalArgumentException | IllegalStateException e)
		{
			// Catching these lets the loop carry on past a string that Spring rejects; only the
			// exception's simple class name is printed.
			System.out.println(String.format("[ %s ] throws %s", url, e.getClass().getSimpleName()));
		}
	}

	private static URI doSpringEncoding(String url)
	{
		UriTemplate uriTemplate = new HttpUrlTemplate(url);
		// expand() with no arguments fills no template variables, so the output shows only how the
		// literal text is encoded.
		return uriTemplate.expand();
	}

	private static class HttpUrlTemplate extends UriTemplate
	{
		private static final long serialVersionUID = 1L;

		public HttpUrlTemplate(String uriTemplate)
		{
			super(uriTemplate);
		}
	}
}
