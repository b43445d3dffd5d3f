/*
 * Writes the results of direct data-controller queries to JSON files in the working directory, one
 * file per result. main builds the controller with createDirectDC and then runs only the
 * classification generator; each other generate method can be called the same way once directDC is
 * set. Every generate method asks the controller for names, dates or headers, usually caps how
 * many it follows up, and passes each result to mapResultsToJson. That method builds the file name
 * from a label plus the current time in milliseconds and has Jackson's ObjectMapper serialize the
 * object.
 */
package com.teltavo.client;

import com.teltavo.datacontroller.factory.DirectDataControllerFactory;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.model.account.PortfolioDefaults;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.corporateaction.CorporateAction;
import com.teltavo.model.country.Country;
import com.teltavo.model.country.CountryAttribute;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorAttribute;
import com.teltavo.model.riskmodel.FactorRiskModel;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Sets;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/**
 * Example code illustrating how to write the JSON results of calls to the Data Controller.
 */
public class MappingDCResultsToJsonExample {

    private static final String DB_USER = "exampleuser";
    private static final String DB_PASS = "<DB_PASSWORD>";
    private static final String APP_USER = "exampleuser";
    private static final String APP_PASS = "<APP_PASSWORD>";

    private static final String DB_VENDOR = "sqlserver";
    private static final String DB_URL = "jdbc:sqlserver://dbhost.example:1433;database=LargeVolumeData_trunk;";

    /**
     * Stays null until createDirectDC runs; every generate method dereferences it.
     */
    private IDataController directDC;

    public static void main(String[] args) {
        MappingDCResultsToJsonExample mapDC = new MappingDCResultsToJsonExample();
        mapDC.createDirectDC();

        mapDC.generateClassificationJson();
    }

    @SuppressWarnings("unused")
    public void createDirectDC() {
        DataSourceProperties dsp = new DataSourceProperties(DB_USER, DB_PASS, DB_URL, DB_VENDOR);

        try {
            // A ValidationException stops the run with it as the cause.
            directDC = DirectDataControllerFactory.getInstance(dsp, APP_USER, APP_PASS);
        } catch (ValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    /*
     * Generates a JSON representation of the set of Currency objects and a set of single Currency objects.
     */
    public void generateCurrencyJson() {
        SortedSet<Currency> currencies = directDC.getCurrencySet();

        mapResultsToJson(currencies, "currency_set");
        // Single-currency files are written only when there are at least five currencies, because
        // the loop calls next() exactly five times and would throw NoSuchElementException on a
        // shorter set; with four currencies only currency_set is written.
        if (currencies != null && currencies.size() >= 5) {
            Iterator<Currency> it = currencies.iterator();
            for (int i = 0; i < 5; i++) {
                Currency currency = it.next();
                // Each single-currency file is named from the currency ID, so ID X at 1234 ms
                // gives X1234.json.
                mapResultsToJson(currency, currency.getID());
            }
        }
    }

    /*
     * Generates a JSON representation of the CurrencyAttribute objects.
     */
    public void generateCurrencyAttributeJson() {
        SortedSet<String> caNames = directDC.getCurrencyAttributeNames();

        int i = 0;
        String caName = null;

        Iterator<String> nameIt = caNames.iterator();
        while (nameIt.hasNext()) {
            caName = nameIt.next();

            SortedSet<LocalDate> dates = directDC.getCurrencyAttributeDates(caName, null, null);

            int j = 0;

            LocalDate endDate = null;
            Iterator<LocalDate> dateIt = dates.iterator();
            while (dateIt.hasNext()) {
                endDate = dateIt.next();
                CurrencyAttribute att = directDC.getCurrencyAttribute(caName, endDate);

                mapResultsToJson(att, att.getName());
                // The check comes after the write, so each name gets up to six attribute files (j
                // from 0 to 5); on the sixth, the headers up to that date are also written before
                // moving to the next name.
                if (j > 4) {
                    SortedSet<CurrencyAttribute> headers = directDC.getCurrencyAttributeHeaders(caName, null, endDate);
                    mapResultsToJson(headers, "currencyAttributeHeaders_");
                    break;
                }
                j++;
            }

            // The same after-the-write check means names with i from 0 to 5 are processed, so at
            // most six attribute names are handled.
            if (i > 4) {
                break;
            }
            i++;
        }
    }

    /*
     * Generates a JSON representation of the ClassificationScheme objects.
     */
    public void generateClassificationSchemeJson() {
        SortedSet<String> csNames = directDC.getClassificationSchemeNames();

        SortedSet<ClassificationScheme> classificationSchemeHeaders = null;

        if (csNames != null) {
            Iterator<String> it = csNames.iterator();
            int i = 0;
            @SuppressWarnings("unused")
            String csName = null;

            // At most five scheme names get a header file; all share one label and differ only by
            // timestamp.
            while (it.hasNext() && i < 5) {
                csName = it.next();

                classificationSchemeHeaders = directDC.getClassificationSchemeHeaders(csName, null, null);

                mapResultsToJson(classificationSchemeHeaders, "classificationSchemeHeaders");

                i++;
            }
        }

        // This scheme is fetched by a fixed name and date, independent of the loop above, so it is
        // written even when no scheme names come back.
        ClassificationScheme scheme = directDC.getClassificationScheme("AP21TeltavoMH.Common Factors", new LocalDate(
                "2009-01-02"));

        mapResultsToJson(scheme, "classificationScheme");
    }

    /*
     * Generates a JSON representation of the Classification objects.
     */
    public void generateClassificationJson() {
        SortedSet<String> cNames = directDC.getClassificationNames();

        SortedSet<Classification> headers = null;

        if (cNames != null) {
            Iterator<String> it = cNames.iterator();
            int i = 0;
            // At most five classification names are handled; each gets its headers file and then
            // at most one classification file.
            while (it.hasNext() && i < 5) {
                headers = directDC.getClassificationHeaders(it.next(), null, null);

                mapResultsToJson(headers, "classificationHeaders");

                i++;
                Classification classif = null;
                int j = 0;

                // j starts at 0 on every pass, so j < 10 always holds here, and only the first
                // header is turned into a Classification file.
                if (headers != null && headers.iterator().hasNext() && j < 10) {

                    classif = directDC.getClassification(headers.iterator().next());

                    mapResultsToJson(classif, "Classification");

                    j++;
                }
            }
        }
    }

    /*
     * Generates a JSON representation of the Country objects.
     */
    public void generateCountryJson() {
        SortedSet<Country> countries = directDC.getCountrySet();
        mapResultsToJson(countries, "countries");

        Country us = directDC.getCountry("US");
        mapResultsToJson(us, "country");
    }

    /*
     * Generates a JSON representation of the CountryAttribute objects.
     */
    public void generateCountryAttributeJson() {
        SortedSet<LocalDate> dates = directDC.getCountryAttributeDates("country.Trading Day", null, null);
        int i = 0;
        Iterator<LocalDate> dateIt = dates.iterator();
        while (dateIt.hasNext()) {
            LocalDate date = dateIt.next();

            // Only dates at counter values 601 to 605 are written, which are the 602nd to 606th
            // dates in iteration order; with 601 or fewer dates nothing is written, and the break
            // at 605 skips the rest.
            if (i > 600 && i <= 605) {
                CountryAttribute<?> att = directDC.getCountryAttribute("country.Trading Day", date);

                mapResultsToJson(att, att.getName());

                if (i == 605) {
                    break;
                }
            }

            i++;
        }
    }

    public void generateCorporateActionJson() {
        SortedSet<Asset> assets = directDC.getAssetSet();

        // All assets are passed at once, so one call covers January 2012 and writes a single file.
        Set<CorporateAction> actions = directDC.getCorporateActions(assets, new LocalDate("2012-01-01"), new LocalDate(
                "2012-01-31"));

        mapResultsToJson(actions, "corpActions");
    }

    public void generateFactorRiskModelJson() {
        SortedSet<String> frm = directDC.getFactorRiskModelNames();
        mapResultsToJson(frm, "frmNames");

        // The sequence writes the model-name set, one model's dates, the model on one date, its
        // headers over a March range and its encryption type, each under its own label.
        SortedSet<LocalDate> frmDates = directDC.getFactorRiskModelDates("AP21AxiomaMH", null, null);
        mapResultsToJson(frmDates, "frmDates");

        FactorRiskModel model = directDC.getFactorRiskModel("AP21AxiomaMH", new LocalDate("2009-01-02"));
        mapResultsToJson(model, "frmodel_AP21TeltavoMH");

        SortedSet<FactorRiskModel> modelSet = directDC.getFactorRiskModelHeaders("AP21AxiomaMH", new LocalDate(
                "2009-03-02"), new LocalDate("2009-03-25"));
        mapResultsToJson(modelSet, "headerSet_AP21TeltavoMH");

        Set<String> modelNames = Sets.newHashSet();
        modelNames.add("AP21AxiomaMH");

        Map<String, EncryptionType> encrypted = directDC.areFactorRiskModelsEncrypted(modelNames);

        mapResultsToJson(encrypted, "areFactorRiskModelsEncrypted");
    }

    public void generatePortfolioDefaultsJson() {

        Set<String> pNames = directDC.getPortfolioNames();

        int i = 0;

        Iterator<String> nameIt = pNames.iterator();
        while (nameIt.hasNext()) {

            String pName = nameIt.next();

            PortfolioDefaults defaults = directDC.getPortfolioDefaults(pName);

            if (defaults != null) {
                mapResultsToJson(defaults, "portfolioDefaults");

                // Portfolios with null defaults are skipped without counting; the pre-increment
                // breaks after the third written file, so at most three files are written.
                if (++i > 2) {
                    break;
                }
            }
        }

    }

    public void generateFactorAttributeJson() {

        SortedSet<String> faNames = directDC.getFactorAttributeNames();
        mapResultsToJson(faNames, "faNames");

        Iterator<String> it = faNames.iterator();
        while (it.hasNext()) {
            String name = it.next();
            SortedSet<LocalDate> dates = directDC.getFactorAttributeDates(name, null, null);
            int i = 0;
            for (Iterator<LocalDate> it2 = dates.iterator(); it2.hasNext();) {
                LocalDate date = it2.next();
                FactorAttribute fa = directDC.getFactorAttribute(name, date);

                // The label includes the name and the ISO date, so name N on 2009-01-02 gives
                // fa_N_2009-01-02 followed by the millis.
                mapResultsToJson(fa, "fa_" + name + "_" + date.toString());

                // The check follows the write, so dates with i from 0 to 6 are written, up to
                // seven files per name, and every factor-attribute name is visited.
                if (i > 5) {
                    break;
                }
                i++;
            }
        }

    }

    private void mapResultsToJson(Object result, String name) {
        // A null result or label writes no file.
        if (result == null || name == null) {
            return;
        }

        OutputStreamWriter writer = null;
        try {
            // The file name is the label plus System.currentTimeMillis, so label country at 1234
            // ms gives country1234.json; two calls with the same label in the same millisecond
            // open the same path, and the second truncates and replaces the first.
            writer = new OutputStreamWriter(
                    new FileOutputStream(name + System.currentTimeMillis() + ".json"), StandardCharsets.UTF_8);
        } catch (IOException e1) {
            // If the file cannot be opened, the stack trace is printed and writer stays null, so
            // the write below is skipped.
            e1.printStackTrace();
        }

        ObjectMapper mapper = new ObjectMapper();

        if (writer != null) {
            try {
                // By default ObjectMapper closes the target writer after writing
                // (AUTO_CLOSE_TARGET), which also flushes the UTF-8 output.
                mapper.writeValue(writer, result);
            } catch (JsonGenerationException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
