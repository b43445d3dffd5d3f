/*
 * Times the same read calls against two data controllers, one built over a direct database
 * connection and one over the REST web service, and prints each duration to standard output. main
 * builds an instance, which sets up log4j, and then createDataControllers must fill both
 * controller fields before any comparison runs, because every compare method dereferences directDC
 * and wsDC. A round calls only the risk-model comparison. The attribute, portfolio and
 * classification comparisons follow the same pattern. Within a comparison one Guava Stopwatch is
 * reused for every call (start, call, stop, print, reset), and for each name the web-service call
 * is timed before the direct one.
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
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.joda.time.LocalDate;

/**
 * Example code of comparison of performance of Direct Data Controller and Web Service Data Controller
 */
public class DirectAndWebServiceDCProfilingComparisonExample {
    // Define Logging
    public static final Logger LOG = Logger.getLogger(DirectAndWebServiceDCProfilingComparisonExample.class);

    /**
     * Database login for DataSourceProperties; the APP_ pair below is the application login given
     * to both controllers, directly to DirectDataControllerFactory and inside UserCredentials for
     * the web service.
     */
    private static final String DB_USER = "exampleuser";
    private static final String DB_PASS = "<DB_PASSWORD>";
    private static final String APP_USER = "exampleuser";
    private static final String APP_PASS = "<APP_PASSWORD>";

    /**
     * Passed to DataSourceProperties as the vendor argument together with DB_URL; only the direct
     * controller uses these two.
     */
    private static final String DB_VENDOR = "org.postgresql.Driver";
    private static final String DB_URL = "jdbc:postgresql://localhost:5432/bigdb";

    /**
     * Host and port go into WebServiceProperties, with the port passed as a String.
     */
    private static final String WS_HOST = "localhost";
    private static final String WS_PORT = "8080";

    private static final String WS_OAUTH_CLIENTID = "<OAUTH_CLIENT_ID>";
    private static final String WS_OAUTH_CLIENT_SECRET = "<OAUTH_CLIENT_SECRET>";

    // Data controllers:
    private IDataController directDC;
    /**
     * Both controller fields stay null until createDataControllers runs, so a compare method
     * called earlier fails with a NullPointerException.
     */
    private IDataController wsDC;
    private final Map<String, String> testFailures = Maps.newHashMap();

    /**
     * Logging is configured in the constructor so it is in place before any controller factory
     * runs.
     */
    public DirectAndWebServiceDCProfilingComparisonExample() {
        configureLogging();
    }

    /**
     * Four identical rounds give four timings per risk model and controller, so first-call timings
     * can be compared with repeat-call timings.
     */
    public static void main( String[] args ) throws Exception {

        DirectAndWebServiceDCProfilingComparisonExample comp = new DirectAndWebServiceDCProfilingComparisonExample();
        comp.createDataControllers();
        comp.runOneRound();
        comp.runOneRound();
        comp.runOneRound();
        comp.runOneRound();
    }

    /**
     * A round is only the risk-model comparison; a compare method added here runs in every round.
     */
    private void runOneRound() {
        compareRetrieveRiskModelsPerformance();
    }

    private static void exitDummyForBTraceLogging() throws InterruptedException {
        Thread.sleep(500);
    }

    /**
     * BasicConfigurator attaches a ConsoleAppender to the root logger, which is why the first
     * appender can be cast to ConsoleAppender and given a timestamped pattern; calling configure
     * again would attach a second appender.
     */
    @SuppressWarnings("unchecked")
    private void configureLogging() {
        // Configure properties for log4j
        BasicConfigurator.configure();
        // Default log level, can be changed as needed.
        Logger.getRootLogger().setLevel(Level.ERROR);
        ((ConsoleAppender) Logger.getRootLogger().getAllAppenders().nextElement())
                .setLayout(new PatternLayout("%d [%p|%c|%C{1}] %m%n"));
        // With the root at ERROR, this INFO message is printed only if LOG is given a lower level
        // elsewhere.
        LOG.info("Using default log4j configuration.");
    }

    @Save
    public void createDataControllers() {
        // The direct controller is built before the web-service one. Either step that hits a
        // ValidationException stops the run with it as the cause.
        createDirectDC();
        createWSDC();
    }

    private void createDirectDC() {
        DataSourceProperties dsp = new DataSourceProperties(DB_USER, DB_PASS, DB_URL, DB_VENDOR);

        // The checked ValidationException is wrapped in an unchecked IllegalStateException, so
        // callers up to main need no catch, and the original exception stays available as the
        // cause.
        try {
            directDC = DirectDataControllerFactory.getInstance(dsp, APP_USER, APP_PASS);
        } catch (ValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Create an WS Data Controller connecting to the Teltavo WebService.<br>
     * On the host and port specified by the {@link #WS_HOST} and {@link #WS_PORT} constants.
     */
    private void createWSDC() {
        WebServiceDataControllerFactory wsdcFactory;
        // The factory gets its properties before initialize and is asked for a controller only
        // after it, so the controller is built against WS_HOST and WS_PORT with the application
        // login.
        try {
            wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
            WebServiceProperties wsp = new WebServiceProperties(WS_HOST, WS_PORT, "teltavo-websrv");
            wsdcFactory.setWebServiceProperties(wsp);
            wsdcFactory.initialize();
            wsDC = wsdcFactory.getDataController(new UserCredentials(APP_USER, APP_PASS));
        } catch (ValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unused")
    private void compareRetrieveAttributesPerformance() {
        System.out.println("* * * * * *    A T T R I B U T E S   * * * * * * ");
        // A LinkedHashSet keeps the attributes in the order they were added, unlike the
        // HashSet-based comparisons, whose print order follows hashing.
        Set<String> attrNames = Sets.newLinkedHashSet();
        LocalDate date = new LocalDate("2008-12-30");

        // retrievable attributes:
        //@formatter:off
        attrNames.add( "market.Ticker" );
        attrNames.add( "market.Cusip" );
        attrNames.add( "market.Price" );
        //@formatter:on

        Stopwatch sw = Stopwatch.createUnstarted();

        for ( String attrName : attrNames ) {
            // hits is how many timed calls each controller gets per name; at 1, each attribute is
            // fetched once from the web service and then once directly.
            int hits = 1;
            for ( int i = 0; i < hits; i++ ) {
                // Only the getAttribute call lies between start and stop, so printing is not
                // timed; the returned value is discarded.
                sw.start();
                wsDC.getAttribute( attrName, date );
                sw.stop();
                // elapsed(MILLISECONDS) truncates, so a call of 1.9 ms prints as 1.
                System.out.println( String.format( "\tRetrieving attribute '%s' took %s with WSDC", attrName,
                        sw.elapsed( TimeUnit.MILLISECONDS ) ) );
                // Reset is needed because a Guava Stopwatch adds each start-stop span to its
                // total; without it the direct timing would include the web-service one.
                sw.reset();
            }
            for ( int i = 0; i < hits; i++ ) {
                sw.start();
                directDC.getAttribute( attrName, date );
                sw.stop();
                System.out.println( String.format( "\tRetrieving attribute '%s' took %s with DDC", attrName,
                        sw.elapsed( TimeUnit.MILLISECONDS ) ) );
                sw.reset();
            }
            System.out.println();
        }
    }

    @SuppressWarnings("unused")
    private void compareRetrievePortfoliosPerformance() {
        System.out.println("* * * * * *    P O R T F O L I O S   * * * * * * ");
        LocalDate date = new LocalDate("2009-06-01");
        // A HashSet gives no fixed iteration order, so the portfolios may print in a different
        // order than they were added.
        Set<String> portfolioNames = Sets.newHashSet();

        portfolioNames.add("teltavo.YOURPORTFOLIO");
        portfolioNames.add("Portfolio Example");
        portfolioNames.add("teltavo.15153");
        portfolioNames.add("teltavo.15153second");
        portfolioNames.add("teltavo.MYPORTFOLIO");

        Stopwatch sw = Stopwatch.createUnstarted();

        for (String portfolioName : portfolioNames) {
            int hits = 1;
            for (int i = 0; i < hits; i++) {

                sw.start();
                wsDC.getPortfolio(portfolioName, date);
                sw.stop();
                System.out.println(String.format("\tRetrieving portfolio '%s' took %s with WSDC", portfolioName,
                    sw.elapsed(TimeUnit.MILLISECONDS)));
                sw.reset();
            }
            for (int i = 0; i < hits; i++) {

                sw.start();
                directDC.getPortfolio(portfolioName, date);
                sw.stop();
                System.out.println(String.format("\tRetrieving portfolio '%s' took %s with DDC", portfolioName,
                    sw.elapsed(TimeUnit.MILLISECONDS)));
                sw.reset();
            }
            System.out.println();
        }
    }

    @SuppressWarnings("unused")
    private void compareRetrieveClassificationsPerformance() {
        System.out.println("* * * * * *    C L A S S I F I C A T I O N   * * * * * * ");
        LocalDate date = new LocalDate("2009-06-01");
        // As with portfolios, the hash order of this set decides the order in which the seven
        // classifications are timed.
        final Set<String> classificationNames = Sets.newHashSet();

        classificationNames.add("AP21TeltavoSH.Industry Classification");
        classificationNames.add("APxJP21TeltavoMH.Industry Classification");
        classificationNames.add("APxJP21TeltavoSH.Industry Classification");
        classificationNames.add("AUTeltavoMH.Industry Classification");
        classificationNames.add("AUTeltavoSH.Industry Classification");
        classificationNames.add("CATeltavoMH.Industry Classification");
        classificationNames.add("CATeltavoSH.Industry Classification");

        final Stopwatch sw = Stopwatch.createUnstarted();

        for (final String classificationName : classificationNames) {
            final int hits = 1;
            for (int i = 0; i < hits; i++) {

                sw.start();
                wsDC.getClassification(classificationName, date);
                sw.stop();
                System.out.println(String.format("\tRetrieving classification '%s' took %s with WSDC",
                    classificationName, sw.elapsed(TimeUnit.MILLISECONDS)));
                sw.reset();
            }
            for (int i = 0; i < hits; i++) {

                sw.start();
                directDC.getClassification(classificationName, date);
                sw.stop();
                System.out.println(String.format("\tRetrieving classification '%s' took %s with DDC", classificationName,
                    sw.elapsed(TimeUnit.MILLISECONDS)));
                sw.reset();
            }
            System.out.println();
        }
    }

    private void compareRetrieveRiskModelsPerformance() {
        System.out.println("* * * * * *    R I S K   M O D E L S   * * * * * * ");
        LocalDate date = new LocalDate("2009-06-05");
        // These are 17 distinct model names, so each round prints 34 timing lines, one per name
        // and controller.
        Set<String> frmNames = Sets.newHashSet();

        frmNames.add("AP21AxiomaMH");
        frmNames.add("AP21TeltavoMH-S");
        frmNames.add("AP21AxiomaSH");
        frmNames.add("AP21TeltavoSH-S");
        frmNames.add("APxJP21AxiomaMH");
        frmNames.add("APxJP21TeltavoMH-S");
        frmNames.add("APxJP21AxiomaSH");
        frmNames.add("APxJP21TeltavoSH-S");
        frmNames.add("AUTeltavoMH");
        frmNames.add("AUTeltavoMH-S");
        frmNames.add("AUTeltavoSH");
        frmNames.add("AUTeltavoSH-S");
        frmNames.add("CATeltavoMH");
        frmNames.add("CATeltavoMH-S");
        frmNames.add("CATeltavoSH");
        frmNames.add("CATeltavoSH-S");
        frmNames.add("US2TeltavoMH");

        Stopwatch sw = Stopwatch.createUnstarted();

        for (String frmName : frmNames) {
            int hits = 1;
            for (int i = 0; i < hits; i++) {
                sw.start();
                // The model is fetched for a single date and then discarded; only the time taken
                // to get it is kept.
                wsDC.getFactorRiskModel(frmName, date);
                sw.stop();
                System.out.println(String.format("\tRetrieving Factor Risk Model '%s' took %s with WSDC", frmName,
                    sw.elapsed(TimeUnit.MILLISECONDS)));
                sw.reset();
            }
            for (int i = 0; i < hits; i++) {
                sw.start();
                directDC.getFactorRiskModel(frmName, date);
                sw.stop();
                System.out.println(String.format("\tRetrieving Factor Risk Model '%s' took %s with DDC", frmName,
                    sw.elapsed(TimeUnit.MILLISECONDS)));
                sw.reset();
            }
            // The blank line groups each name's two timings.
            System.out.println();
        }
    }

}
