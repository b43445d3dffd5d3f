/*
 * Times repeated factor-risk-model fetches through a web-service data controller and prints one
 * tab-separated row per call. main builds both a direct database controller and a web-service
 * controller. It then calls doGetFactorRiskModel a fixed 16 times, sharing one Stopwatch; each
 * call starts, stops, formats and resets it, so every row measures a single fetch. Rows go to the
 * console as they happen and are also collected in a per-controller buffer, which main prints
 * after the run under the header again.
 */
package com.teltavo.client;

import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.client.wsdatacontroller.util.WebServiceProperties;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.datacontroller.factory.DirectDataControllerFactory;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;
import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

public class WebServicePerformanceTweaksProfilingExample {

		private static final String DB_USER = "demo_user";
		private static final String DB_PASS = "<DB_PASSWORD>";
		private static final String APP_USER = "demo_user";
		private static final String APP_PASS = "<APP_PASSWORD>";
		private static final String DB_VENDOR = "org.postgresql.Driver";
		private static final String DB_URL = "jdbc:postgresql://localhost:5432/UAT_MULTICOMPOSITE";

		private static final String WS_HOST = "localhost";
		private static final String WS_PORT = "8088";
		private static final String WS_OAUTH_CLIENTID = "<OAUTH_CLIENT_ID>";
		private static final String WS_OAUTH_CLIENT_SECRET = "<OAUTH_CLIENT_SECRET>";

		/**
		 * Column order matches the format in resultLine: scenario, model name, date, elapsed
		 * milliseconds, controller label.
		 */
		private static final String HEADER = "SCENARIO\tRISK MODEL\tDATE\tTIME\tDATACONTROLLER";

		private IDataController directDC;
		private IDataController wsDC;

		/**
		 * Accumulates finished rows across all iterations, each ending in a newline, for the
		 * summary main prints at the end.
		 */
		private final StringBuffer wsBuffer = new StringBuffer();
		private final StringBuffer directBuffer = new StringBuffer();

		public static void main(String[] args) {

			WebServicePerformanceTweaksProfilingExample comp = new WebServicePerformanceTweaksProfilingExample();

			comp.createDataControllers();
			Stopwatch sw = Stopwatch.createUnstarted();
			String frmName = "US2TeltavoMH";
			LocalDate date = new LocalDate("2009-06-01");
			String scenarioName = "scenarioName";
			// Number of timed calls; with 16, the loop prints 16 rows before the summary.
			int hits = 16;
			System.out.println("Press any key to get Factor Risk Model");

			System.out.println(HEADER);

			for(int i=0; i<hits; i++){
				comp.doGetFactorRiskModel(frmName, date, scenarioName, sw);
			}

			System.out.println(HEADER);
			System.out.println(comp.wsBuffer.toString());
			System.out.println(comp.directBuffer.toString());

		}

		@Save
		public void createDataControllers() {
			// Both controllers are built before any timing. A ValidationException from either
			// factory is rethrown unchecked, stopping main before the loop.
			createDirectDC();
			createWSDC();
		}

		private void createDirectDC() {
			DataSourceProperties dsp = new DataSourceProperties(DB_USER, DB_PASS, DB_URL, DB_VENDOR);
			try {
				directDC = DirectDataControllerFactory.getInstance(dsp, APP_USER, APP_PASS);
			} catch (ValidationException e) {
				throw new IllegalStateException(e);
			}
		}

		private void createWSDC() {
			try {

			   WebServiceDataControllerFactory wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
			   WebServiceProperties wsp = new WebServiceProperties(WS_HOST, WS_PORT,"teltavo-websrv");
			   wsdcFactory.setWebServiceProperties(wsp);
			   wsdcFactory.initialize();
			   wsDC = wsdcFactory.getDataController(new UserCredentials(APP_USER, APP_PASS));

			} catch (ValidationException e) {
				throw new IllegalStateException(e);
			}
		}

		/**
		 * Routes each timed call to the web-service controller path.
		 */
		private void doGetFactorRiskModel(String frmName, LocalDate date, String scenarioName, Stopwatch sw) {
			doGetFactorRiskModelForWSDC(frmName, date, scenarioName, sw);
		}

		private void doGetFactorRiskModelForWSDC(String frmName, LocalDate date, String scenarioName, Stopwatch sw) {
			// The stopwatch must be unstarted here, because starting a running Guava Stopwatch
			// throws IllegalStateException; the reset at the end of each call keeps this true for
			// the next iteration.
			sw.start();
			// The returned model is discarded; only the call's elapsed time is recorded.
			wsDC.getFactorRiskModel(frmName, date);
			sw.stop();

			String resultLine = resultLine(scenarioName, frmName, date, sw, "WSDC");
			System.out.println(resultLine);
			wsBuffer.append(resultLine + "\n");
			// Resetting zeroes the elapsed time. Without it, a 40 ms call followed by a 30 ms call
			// would report 70 ms on the second row.
			sw.reset();

		}

		/**
		 * Same timing steps against the direct controller, writing rows labelled DDC to
		 * directBuffer.
		 */
		private void doGetFactorRiskModelForddc(String frmName, LocalDate date, String scenarioName, Stopwatch sw) {
			sw.start();
			directDC.getFactorRiskModel(frmName, date);
			sw.stop();

			String resultLine = resultLine(scenarioName, frmName, date, sw, "DDC");
			System.out.println(resultLine);
			directBuffer.append(resultLine + "\n");
			sw.reset();

		}

		/**
		 * Elapsed time is truncated to whole milliseconds, and the Joda date prints in ISO form.
		 * With main's values, a row reads scenarioName, US2TeltavoMH, 2009-06-01, the milliseconds
		 * and WSDC, separated by tabs.
		 */
		private String resultLine(String scenario , String frmName, LocalDate date, Stopwatch sw, String dc){
			return String.format("%s\t%s\t%s\t%s\t%s",
					scenario, frmName, date, sw.elapsed(TimeUnit.MILLISECONDS),dc);
		}

}
