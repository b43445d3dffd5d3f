/*
 * Stores and reads trading dates for each model family name through a REST client, with every URL
 * built from one resolver on the trading-calendar base path. Dates are sent as a list of
 * LocalDate, come back as strings and are parsed into a chronologically sorted set.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.ResourceUrlResolver;
import com.teltavo.idatacontroller.entity.IDataControllerTradingCalendar;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/**
 * Implementation of the IDataControllerTradingCalendar required for retrieving trading
 * calendars from the webservice through the restClient.
 */
public class WebServiceDataControllerTradingCalendar extends AbstractResolverAwareDataController implements IDataControllerTradingCalendar
{

    private static final String TRADING_CALENDAR_RESOURCE_URL   = "/tradingCalendar";
    /**
     * Passed to getResourceURL in the same position as a model family name, so the names listing
     * shares the URL scheme used for single families.
     */
    private static final String REGION_NAMES                    = "regionNames";

    private final ResourceUrlResolver resolver = new ResourceUrlResolver(TRADING_CALENDAR_RESOURCE_URL);

    protected WebServiceDataControllerTradingCalendar(IRestClient restClient, WebServiceDataControllerAsset assetDC, WebServiceDataControllerCurrency currencyDC)
    {
        super(restClient, assetDC, currencyDC);
    }

    public void saveTradingDatesForModel(String modelFamilyName, List<LocalDate> tradingDates)
    {
        Preconditions.checkNotNull(modelFamilyName);
        Preconditions.checkNotNull(tradingDates);

        String url = resolver.getResourceURL(modelFamilyName);

        // The date list is sent as given; this method does not reorder it or remove duplicates.
        restClient.put(url, tradingDates);
    }

    public SortedSet<LocalDate> getTradingDatesForModel(String modelFamilyName, LocalDate startDate, LocalDate endDate)
    {
        Preconditions.checkNotNull(modelFamilyName, "modelFamilyName cannot be null");

        String url = resolver.getResourceURL(modelFamilyName, startDate, endDate);
        // startDate and endDate are not checked and go to the resolver as given; the set is
        // retrieved without an element type and read as strings.
        SortedSet<String> stringDates = restClient.retrieve(url, SortedSet.class);
        return stringToDate(stringDates);
    }

    private SortedSet<LocalDate> stringToDate(SortedSet<String> stringDates)
    {
        // A missing response is returned as null here, whereas the portfolio date lookups return
        // an empty set.
        if(stringDates == null)
        {
            return null;
        }

        // The TreeSet sorts the parsed dates chronologically and drops duplicates.
        SortedSet<LocalDate> dates = Sets.newTreeSet();
        for (String stringDate : stringDates)
        {
            dates.add(new LocalDate(stringDate));
        }

        return dates;
    }

    public SortedSet<String> getModelFamilyNames()
    {
        String url = resolver.getResourceURL(REGION_NAMES);
        return restClient.retrieve(url, SortedSet.class);
    }
}
