/*
 * Runs example programs end to end and checks what they print or store. Each run goes through run,
 * which swaps System.out for a buffer and System.in for an empty stream, resets log4j before and
 * after, and restores both streams in a finally block. Tests that need a server start a
 * StandInService on the example's port first and stop it in finally, so a failing example does not
 * leave the port bound.
 */
package com.teltavo.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLException;

import org.apache.log4j.LogManager;
import org.junit.Test;

import com.teltavo.idatacontroller.IDataController;
import com.teltavo.websrv.StandInService;
import com.teltavo.websrv.TeltavoWebService;

/** Runs each example's main against the stand-ins it needs, on the ports it names. */
public class ExamplesTest {

	/**
	 * Lets lambdas that throw checked exceptions, like each example's main, be passed to run.
	 */
	private interface Main {
		void run() throws Exception;
	}

	/** What the example printed while it ran, with its own log4j set-up reset first. */
	private static String run(Main main) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Resetting first drops appenders set up earlier, so an example that configures log4j
		// starts clean; resetting again in finally keeps its appenders from outliving the run.
		LogManager.resetConfiguration();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// With an empty stdin, an example that reads input sees end of stream at once instead of
		// blocking the test.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		try {
			main.run();
		} finally {
			System.setOut(out);
			System.setIn(in);
			LogManager.resetConfiguration();
		}
		String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		// The captured text is echoed to the real console so it still appears in the test output,
		// and is then returned for the assertions.
		out.print(text);
		return text;
	}

	private static String runWithService(int port, Main main) throws Exception {
		StandInService service = new StandInService(port, false);
		try {
			return run(main);
		} finally {
			service.stop();
		}
	}

	private static int count(String text, String part) {
		// Counts occurrences; the limit -1 keeps trailing empty pieces, so "a,b," split on ","
		// gives 3 pieces and a count of 2, and Pattern.quote makes the part match literally.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void directAndWebServiceComparisonPassesEveryComparison() throws Exception {
		String printed = runWithService(8088, () -> DirectAndWebServiceDCComparisonExample.main(new String[0]));
		// A single FAILED line fails the test even when the summary line also appears.
		assertFalse(printed, printed.contains("FAILED"));
		assertTrue(printed, printed.contains("All tests passed!"));
	}

	@Test
	public void profilingComparisonTimesEachModelForBothControllers() throws Exception {
		String printed = runWithService(8080, () -> DirectAndWebServiceDCProfilingComparisonExample.main(new String[0]));
		// Seventeen models, four rounds, each through both controllers.
		assertEquals(printed, 68, count(printed, "with WSDC"));
		assertEquals(printed, 68, count(printed, "with DDC"));
	}

	@Test
	public void mappingToJsonWritesClassificationFiles() throws Exception {
		// A file counts as written when it was modified no earlier than one second before the run
		// started; each one found must be longer than two bytes and is then deleted.
		long start = System.currentTimeMillis();
		run(() -> MappingDCResultsToJsonExample.main(new String[0]));
		int written = 0;
		for (File file : new File(".").listFiles()) {
			if (file.getName().endsWith(".json") && file.lastModified() >= start - 1000) {
				assertTrue(file.length() > 2);
				written++;
				file.delete();
			}
		}
		assertTrue(written > 0);
	}

	@Test
	public void specialCharactersAreAllShown() throws Exception {
		String printed = run(() -> SpringRestAccessWithSpecialCharactersExample.main(new String[0]));
		assertTrue(printed, printed.contains("--- PRINTING SPECIAL CHARS ---"));
		assertTrue(printed, printed.contains("[ : ] throws IllegalStateException"));
	}

	@Test
	public void dataTransferCopiesTheSourceIntoAnEmptyDestination() throws Exception {
		// Source and destination are started before the example and stopped together in finally;
		// after the copy, every listed category of sets and names read through a fresh controller
		// on each side must match.
		StandInService source = new StandInService(8091, false);
		StandInService dest = new StandInService(8092, true);
		try {
			run(() -> WebServiceDataTransferExample.main(new String[0]));
			IDataController from = source.connect();
			IDataController to = dest.connect();
			assertEquals(from.getAssetSet(), to.getAssetSet());
			assertEquals(from.getCurrencySet(), to.getCurrencySet());
			assertEquals(from.getCountrySet(), to.getCountrySet());
			assertEquals(from.getFactorRiskModelNames(), to.getFactorRiskModelNames());
			assertEquals(from.getAttributeNames(), to.getAttributeNames());
			assertEquals(from.getCurrencyAttributeNames(), to.getCurrencyAttributeNames());
			assertEquals(from.getCountryAttributeNames(), to.getCountryAttributeNames());
			assertEquals(from.getClassificationNames(), to.getClassificationNames());
			assertEquals(from.getPortfolioNames(), to.getPortfolioNames());
			assertEquals(from.getTaskNames(null), to.getTaskNames(null));
		} finally {
			source.stop();
			dest.stop();
		}
	}

	@Test
	public void exceptionHandlingReportsEachFailure() throws Exception {
		String printed = runWithService(8085, () -> WebServiceExceptionHandlingExample.main(new String[0]));
		// Exactly two authentication failures must be reported, and the run must still reach its
		// final success line.
		assertEquals(printed, 2, count(printed, "Authentication failed for user bad_user"));
		assertTrue(printed, printed.contains("asset set size is 9"));
		assertTrue(printed, printed.contains("***successful test run***"));
	}

	@Test
	public void sslExampleReadsAttributeEntities() throws Exception {
		TeltavoWebService service = new TeltavoWebService(8443, true, false);
		service.start();
		try {
			String printed = run(() -> WebServiceOAuth2SSLExample.main(new String[0]));
			assertTrue(printed, printed.contains("-["));
			try {
				new URL("https://127.0.0.1:8443/teltavo-websrv/properties/dbproperties").openStream().close();
				fail("a certificate for localhost must not pass for another host name");
			} catch (SSLException expected) {
			}
		} finally {
			service.stop();
		}
	}

	@Test
	public void performanceTweaksTimeSixteenReads() throws Exception {
		String printed = runWithService(8088, () -> WebServicePerformanceTweaksProfilingExample.main(new String[0]));
		// Sixteen timed reads, printed as they run and again from the buffer at the end.
		assertEquals(printed, 32, count(printed, "scenarioName\tUS2TeltavoMH\t2009-06-01\t"));
	}
}
