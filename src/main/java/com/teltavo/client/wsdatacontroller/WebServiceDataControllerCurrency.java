/*
 * Client-side data controller for currencies, backed by a REST service under "/currencies" with an
 * in-memory map from currency ID to Currency in front of it. The constructor fills the map from
 * one retrieval of the whole collection, so creating an instance already costs a network call.
 * Single lookups read the map first and go to the service only on a miss. Saves and deletes call
 * the service first and then update the map, so the map reflects writes made through this instance
 * but not changes made elsewhere. Listing the full set skips the map and always asks the service.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.ResourceUrlResolver;
import com.teltavo.datalayer.ro.CurrencyRO;
import com.teltavo.datalayer.ro.collection.CurrencyROSet;
import com.teltavo.datalayer.transform.CurrencyTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerCurrency;
import com.teltavo.model.currency.Currency;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public class WebServiceDataControllerCurrency extends AbstractWebServiceDataController implements IDataControllerCurrency
{
    private static final String CURRENCIES_RESOURCE_URL = "/currencies";
    
    /**
     * Keyed by currency ID; filled at construction and kept in step by getCurrency, saveCurrency
     * and deleteCurrency.
     */
    private final Map<String, Currency> currencyCache;
    private final ResourceUrlResolver resolver = new ResourceUrlResolver(CURRENCIES_RESOURCE_URL);
    
    public WebServiceDataControllerCurrency(IRestClient restClient)
    {
        super(restClient);
        currencyCache = setUpCurrencyCache();
    }
    
    public Currency getCurrency(String id)
    {
        Preconditions.checkNotNull(id, "id");
        
        Currency currency = currencyCache.get(id);
        // On a miss the ID is fetched on its own. A null transform result is returned but not
        // cached, so a later call for the same ID asks the service again.
        if (currency == null)
        {
            CurrencyRO ro = restClient.retrieve(resolver.getResourceURL(id), CurrencyRO.class);
            currency = CurrencyTransformations.ROv1ToCurrency.transform(ro);
            if (currency != null)
                currencyCache.put(id, currency);
        }

        return currency;
    }
    
    @Override
    public SortedSet<Currency> getCurrencySet()
    {
        // Always a fresh retrieval, so the result can differ from what the map holds.
        return getCurrencies();
    }
    
    public void renameCurrency(String oldId, String newId)
    {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void saveCurrency(Currency currency)
    {
        CurrencyRO currencyRO = CurrencyTransformations.CurrencyToROv1.transform(currency);
        String completeResourceUrl = resolver.getResourceURL(currency.getID());
        restClient.put(completeResourceUrl, currencyRO);
        // The map is updated only after the put returns, so a failing put leaves it unchanged.
        currencyCache.put(currency.getID(), currency);
    }
    
    public void saveCurrencySet(Set<? extends Currency> currencies)
    {
        throw new UnsupportedOperationException();
    }
    
    public void deleteCurrency(String id)
    {
        Preconditions.checkNotNull(id, "id");
        String completeResourceUrl = resolver.getResourceURL(id);
        restClient.delete(completeResourceUrl);
        // Removed from the map only after the delete call returns, so a failed delete keeps the
        // cached entry.
        currencyCache.remove(id);
    }

    Map<String, Currency> getCurrencyCache()
    {
        return currencyCache;
    }
    
    private Map<String, Currency> setUpCurrencyCache()
    {
        Map<String, Currency> currenciesMap = Maps.newHashMap();
        SortedSet<Currency> currencies = getCurrencies();
        for (Currency currency : currencies)
        {
            currenciesMap.put(currency.getID(), currency);
        }
        return currenciesMap;
    }
    
    private SortedSet<Currency> getCurrencies()
    {
        CurrencyROSet currencyROs = restClient.retrieve(resolver.getResourceURL(), CurrencyROSet.class);

        // A null response gives an empty set rather than null, which also leaves the map empty at
        // construction.
        if (currencyROs == null)
            return Sets.newTreeSet();

        SortedSet<Currency> currencies = Sets.newTreeSet();
        for (CurrencyRO ro : currencyROs)
        {
            Currency currency = CurrencyTransformations.ROv1ToCurrency.transform(ro);
            currencies.add(currency);
        }

        return currencies;
    }
}
