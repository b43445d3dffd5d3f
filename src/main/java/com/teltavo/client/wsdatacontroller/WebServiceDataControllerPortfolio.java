/*
 * Reads and writes portfolio data through a REST client, converting wire objects (RO types) into
 * model objects on the way in and back on the way out. Each working method first checks its
 * arguments, then gets a URL from the shared NamesResourceUrlResolver, then makes one retrieve,
 * post, put or delete call. Loading a full portfolio also obtains asset and currency resolvers
 * from the base class, which was given the asset and currency controllers, so that the holdings
 * can be filled in. Date lists and user returns arrive as strings and are parsed here into
 * LocalDate and Double values.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.NamesResourceUrlResolver;
import com.teltavo.datalayer.ro.PortfolioDefaultsRO;
import com.teltavo.datalayer.ro.PortfolioEntityRO;
import com.teltavo.datalayer.ro.PortfolioRO;
import com.teltavo.datalayer.ro.collection.PortfolioEntityROSet;
import com.teltavo.datalayer.ro.collection.PortfolioROSet;
import com.teltavo.datalayer.transform.PortfolioDefaultsTransformations;
import com.teltavo.datalayer.transform.PortfolioEntityTransformations;
import com.teltavo.datalayer.transform.PortfolioTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.idatacontroller.entity.IDataControllerPortfolio;
import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.PortfolioDefaults;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.currency.CurrencyValue;
import com.teltavo.model.metadata.AttributeTimeSeriesMetadata;
import com.teltavo.model.view.PortfolioViewSummary;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/**
 * A WebService data controller for portfolios.
 */
public class WebServiceDataControllerPortfolio extends AbstractResolverAwareDataController implements IDataControllerPortfolio
{
    /**
     * Base path handed to the resolver for portfolio resources; NAMES_URL is its second base path,
     * used by the name-listing URLs.
     */
    private static final String RESOURCE_URL    = "/portfolios";
    private static final String NAMES_URL       = "/portfolioNames";

    /**
     * Every URL in this class comes from this one resolver, built once from the two base paths.
     */
    private final NamesResourceUrlResolver resolver = new NamesResourceUrlResolver(RESOURCE_URL, NAMES_URL);

    /**
     * The asset and currency controllers go to the base class; getPortfolio(String, LocalDate)
     * later gets its asset and currency resolvers from that base class.
     */
    public WebServiceDataControllerPortfolio(IRestClient restClient, WebServiceDataControllerAsset assetDC, WebServiceDataControllerCurrency currencyDC)
    {
        super(restClient, assetDC, currencyDC);
    }

    @Override
    public PortfolioEntity getPortfolioEntity(String name)
    {
        // A null name fails here with a NullPointerException carrying this message, before any URL
        // is built or request is made.
        Preconditions.checkNotNull(name,"Portfolio name cannot be null");
        String url = resolver.getResourceURL(name);
        // The entity is fetched by name alone, with no date, and the v1 transformation converts
        // the wire object to the model.
        PortfolioEntityRO portfolioEntityRO = restClient.retrieve(url, PortfolioEntityRO.class);
        return PortfolioEntityTransformations.ROv1ToPortfolioEntity.transform(portfolioEntityRO);
    }

    @Override
    public Set<PortfolioEntity> getPortfolioEntities()
    {
        // The resolver call with no arguments gives the whole-collection URL; the response type
        // PortfolioEntityROSet makes each element a PortfolioEntityRO, and
        // CollectionTransformations then maps each one to a PortfolioEntity.
        String completeResourceUrl = resolver.getResourceURL();
        Set<PortfolioEntityRO> entityROs = restClient.retrieve(completeResourceUrl, PortfolioEntityROSet.class);
        return CollectionTransformations.transform(entityROs, PortfolioEntityTransformations.ROv1ToPortfolioEntity);
    }

    public AbstractPortfolio getPortfolio(AbstractPortfolio portfolioHeader)
    {
        // Only the header's name and date are used, so the full portfolio is always fetched again
        // from the service.
        Preconditions.checkNotNull(portfolioHeader);
        return getPortfolio(portfolioHeader.getName(),portfolioHeader.getDate());
    }

    @Override
    public AbstractPortfolio getPortfolio(String name, LocalDate date) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(date);
        // Name and date together go into the URL, so one portfolio snapshot is fetched for that
        // name on that date.
        String url = resolver.getResourceURL(name, date);

        PortfolioRO portfolioRO = restClient.retrieve(url, PortfolioRO.class);

        //Retrieve assets and currencies using the WebServiceAsset and WebServiceCurrency DataControllers
        AssetResolver assetResolver = getAssetResolver(portfolioRO.getHoldings().getValues().keySet());
        // The asset resolver above is built from the keys of the retrieved holdings map, so the
        // portfolio must be retrieved before it; only the assets that are held are looked up. The
        // currency resolver takes no input.
        CurrencyResolver currencyResolver = getCurrencyResolver();

        // Populate assets and currencies into a raw portfolio object
        PortfolioTransformations.RoV1ToPortfolioTransformer transformer = new PortfolioTransformations.RoV1ToPortfolioTransformer(assetResolver,  currencyResolver);

        // The transformer combines the wire object with the two resolvers to build the model
        // portfolio.
        return transformer.transform(portfolioRO);
    }

    public SortedSet<AbstractPortfolio> getPortfolioHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet<LocalDate> getPortfolioDates(String portfolioName, LocalDate startDate, LocalDate endDate)
    {
        // startDate and endDate are not checked and go to the resolver as given.
        String url = resolver.getDatesResourceURL(portfolioName,startDate,endDate);
        // The set is retrieved without an element type; the loop below reads its elements as
        // strings.
        SortedSet<String> dateStrings = restClient.retrieve(url, SortedSet.class);

        // A TreeSet orders the parsed LocalDates chronologically, whatever order the strings
        // arrived in, and drops duplicates.
        SortedSet<LocalDate> dates = Sets.newTreeSet();

        // When the service returns nothing, the caller gets an empty set, not null.
        if (dateStrings==null) return dates;

        for (String date : dateStrings) {
            // LocalDate's string constructor parses each entry, and a string it cannot parse
            // throws, ending the whole call.
            dates.add(new LocalDate(date));
        }
        return dates;
    }

    @Override
    public SortedSet<String> getPortfolioNames()
    {
        String url = resolver.getNamesResourceURL();
        // The names are returned exactly as the service sends them, with no conversion, and a null
        // response comes back as null.
        return restClient.retrieve(url, SortedSet.class);
    }

    public SortedSet<String> getPortfolioNamesForTag(Tag tag)
    {
        throw new UnsupportedOperationException();
    }

    public Set<Tag> getTagsForPortfolioName(String name)
    {
        throw new UnsupportedOperationException();
    }

    public boolean portfolioExists(String name)
    {
        throw new UnsupportedOperationException();
    }

    public String getHoldingsAttributeNameForPortfolio(String portfolioName)
    {
        throw new UnsupportedOperationException();
    }

    public AttributeTimeSeriesMetadata<CurrencyValue> getReferenceValueTimeseriesForPortfolio(String portfolioName, String priceAttributeName, String baseCurrencyName, String exchangeRateAttributeName, boolean calc)
    {
        throw new UnsupportedOperationException();
    }

    public void savePortfolio(AbstractPortfolio portfolio)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void savePortfolioSet(Set<? extends AbstractPortfolio> portfolios)
    {
        Preconditions.checkNotNull(portfolios);
        // The collection URL carries no portfolio name, so each portfolio in the set is described
        // only by its own converted content.
        String url = resolver.getResourceURL();
        PortfolioROSet portfolioROSet = new PortfolioROSet();
        // Each portfolio is converted separately; an empty set still posts an empty
        // PortfolioROSet.
        for (AbstractPortfolio portfolio : portfolios)
        {
            portfolioROSet.add(PortfolioTransformations.PortfolioToROv1.transform(portfolio));
        }
        restClient.post(url, portfolioROSet);
    }

    public void savePortfolioSet(String portfolioName, Set<? extends AbstractPortfolio> portfolios)
    {
        Preconditions.checkNotNull(portfolioName,"The name of the portfolio cannot be null.");
        Preconditions.checkNotNull(portfolios,"The portfolios list cannot be null");
        // Unlike the overload above, the URL is tied to one portfolio name and comes from the
        // resolver's name-and-dates method.
        String url = resolver.getNameResourceURLDates(portfolioName);
        PortfolioROSet portfolioROSet = new PortfolioROSet();
        for(AbstractPortfolio portfolio : portfolios)
        {
            portfolioROSet.add(PortfolioTransformations.PortfolioToROv1.transform(portfolio));
        }
        restClient.post(url, portfolioROSet);
    }

    @Override
    public void createPortfolioEntity(PortfolioEntity entity)
    {
        PortfolioEntityRO portfolioEntityRO = PortfolioEntityTransformations.PortfolioEntityToROv1.transform(entity);
        // The PUT goes to the same name URL that getPortfolioEntity reads, so the entity's own
        // name decides where it is stored.
        String url = resolver.getResourceURL(entity.getName());
        restClient.put(url, portfolioEntityRO);
    }

    public void renamePortfolio(String oldName, String newName)
    {
        throw new UnsupportedOperationException();
    }

    public void deletePortfolio(String portfolioName, LocalDate date)
    {
        Preconditions.checkNotNull(portfolioName, "Portfolio name cannot be null.");
        Preconditions.checkNotNull(date, "Date cannot be null.");

        // Name and date address one snapshot, the same URL that getPortfolio reads.
        String url = resolver.getResourceURL(portfolioName, date);
        restClient.delete(url);
    }

    public void deletePortfolios(String name)
    {
        Preconditions.checkNotNull(name, "Portfolio name cannot be null.");

        // This is the name-only URL without a date, the same one that getPortfolioEntity reads and
        // createPortfolioEntity writes.
        String url = resolver.getResourceURL(name);
        restClient.delete(url);
    }

    public void createPortfolioEntity(PortfolioEntity portfolioEntity, AccessModel accessModel)
    {
        throw new UnsupportedOperationException();
    }

    public AccessModel getPortfolioAccessModel(String portfolioName)
    {
        throw new UnsupportedOperationException();
    }

    public void savePortfolioAccessModel(String portfolioName, AccessModel sharingModel)
    {
        throw new UnsupportedOperationException();
    }

    public void savePortfolioSet(Map<? extends AbstractPortfolio, AccessModel> entities)
    {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getPortfoliosVisibleToUser(String userName)
    {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getPortfoliosVisibleToGroup(String groupName)
    {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getPortfolioNamesByTagAndGroup(String groupName, Tag tag)
    {
        throw new UnsupportedOperationException();
    }

    public Map<String, AccessModel> getAccessModelForAllPortfolios()
    {
        throw new UnsupportedOperationException();
    }

    public Set<String> getPortfolioNamesByTagAndOwner(Tag tag, String ownerUsername)
    {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanWritePortfolioAccessModel(String name)
    {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanWritePortfolio(String name)
    {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanReadPortfolio(String name)
    {
        throw new UnsupportedOperationException();
    }

    public SortedSet<LocalDate> getPortfolioDateRange(String name, LocalDate minDate, LocalDate maxDate)
    {
        Preconditions.checkNotNull(name, "Portfolio name cannot be null.");

        // Unlike getPortfolioDates, this uses the resolver's date-range URL; minDate and maxDate
        // go to it unchecked.
        String resourceURL = resolver.getDateRangeResourceURL(name, minDate, maxDate);
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);


        // As in getPortfolioDates, the TreeSet sorts the parsed dates chronologically.
        SortedSet<LocalDate> dates = Sets.newTreeSet();

        for (String date : dateStrings) {
            dates.add(new LocalDate(date));
        }
        return dates;
    }

    public SortedSet<String> getActivePortfolioNames(LocalDate startDate, LocalDate endDate)
    {
        // The date bounds go to the resolver as given, and the names are returned without
        // conversion.
        String resourceURL = resolver.getNamesResourceURL(startDate, endDate);
        return restClient.retrieve(resourceURL, SortedSet.class);
    }

    public SortedSet<String> getActivePortfolioNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate)
    {
        Preconditions.checkNotNull(tag);
        // Works like getActivePortfolioNames with the tag added to the URL; only the tag must be
        // non-null.
        String resourceURL = resolver.getNamesResourceURL(tag, startDate, endDate);
        return restClient.retrieve(resourceURL, SortedSet.class);
    }

    public SortedSet<AbstractPortfolio> getPortfolioHeaders(String name, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    public void createPortfolioForDate(AbstractPortfolio entity, LocalDate date)
    {
        Preconditions.checkNotNull(entity, "Portfolio Entity cannot be null.");
        Preconditions.checkNotNull(date, "Portfolio date cannot be null.");

        // The URL uses the date argument, not a date taken from the portfolio, so the portfolio is
        // stored under the date given here.
        String url = resolver.getResourceURL(entity.getName(),date);

        restClient.put(url, PortfolioTransformations.PortfolioToROv1.transform(entity));
    }

    public void deletePortfolioDefaults(String portfolioName)
    {
        Preconditions.checkNotNull(portfolioName, "Portfolio name cannot be null.");

        // The defaults of one portfolio name live at a single URL, shared with
        // getPortfolioDefaults and savePortfolioDefaults.
        String url = resolver.getPortfolioDefaultsResourceURL(portfolioName);

        restClient.delete(url);
    }

    @Override
    public PortfolioDefaults getPortfolioDefaults(String portfolioName)
    {
        Preconditions.checkNotNull(portfolioName, "Portfolio name cannot be null.");

        String url = resolver.getPortfolioDefaultsResourceURL(portfolioName);
        PortfolioDefaultsRO portfolioDefaultsRO = restClient.retrieve(url, PortfolioDefaultsRO.class);

        // The wire object is turned into a PortfolioDefaults by the defaults transformation named
        // ROv1ToPortfolioEntity.
        return PortfolioDefaultsTransformations.ROv1ToPortfolioEntity.transform(portfolioDefaultsRO);

    }

    public void savePortfolioDefaults(String portfolioName, PortfolioDefaults portfolioDefaults)
    {
        Preconditions.checkNotNull(portfolioName, "Portfolio name cannot be null.");
        Preconditions.checkNotNull(portfolioDefaults, "Portfolio defaults object cannot be null.");

        String url = resolver.getPortfolioDefaultsResourceURL(portfolioName);
        // The defaults are converted and sent with PUT to the same URL that getPortfolioDefaults
        // reads.
        restClient.put(url, PortfolioDefaultsTransformations.PortfolioEntityToROv1.transform(portfolioDefaults));

    }

    public Map<LocalDate, Double> getPortfolioUserReturns(String portfolioName)
    {
        Preconditions.checkNotNull(portfolioName, "Portfolio name cannot be null.");

        String url = resolver.getPortfolioUserReturnsResourceURL(portfolioName);
        // The response is read as a map from date string to a value of any type.
        Map<String, Object> response = restClient.retrieve(url, Map.class);
        // A null response is returned as null, not as an empty map.
        if (response == null)
            return null;
        Map<LocalDate, Double> userReturns = Maps.newHashMap();
        for (Map.Entry<String, Object> entry : response.entrySet())
        {
            // Keys are parsed as ISO dates by LocalDate.parse. Values go through toString and then
            // Double.valueOf, so a numeric 0.05 and a string "0.05" both become 0.05.
            userReturns.put(LocalDate.parse(entry.getKey()), Double.valueOf(entry.getValue().toString()));
        }
        return userReturns;

    }

    public void putPortfolioUserReturns(String portfolioName, Map<LocalDate, Double> userReturns)
    {
        Preconditions.checkNotNull(portfolioName, "Portfolio name cannot be null.");
        Preconditions.checkNotNull(userReturns, "Portfolio User Returns object cannot be null.");

        String url = resolver.getPortfolioUserReturnsResourceURL(portfolioName);

        // The map sent has string keys and string values, the same shape that
        // getPortfolioUserReturns parses back.
        Map<String, String> resultMap = null;
        if (userReturns != null)
        {
            resultMap = Maps.newHashMap();
            for (Map.Entry<LocalDate, Double> entry : userReturns.entrySet())
            {
                // Entries with a null value are left out. For example, a map with one date mapped
                // to 0.05 and another mapped to null sends a single entry: the first date's
                // toString form mapped to "0.05".
                if (entry.getValue() != null)
                    resultMap.put(entry.getKey().toString(), entry.getValue().toString());
            }
        }
        // The PUT goes to the same URL that getPortfolioUserReturns reads and
        // deletePortfolioUserReturns deletes.
        restClient.put(url, resultMap);

    }

    public void deletePortfolioUserReturns(String portfolioName)
    {
        Preconditions.checkNotNull(portfolioName, "Portfolio name cannot be null.");

        String url = resolver.getPortfolioUserReturnsResourceURL(portfolioName);
        // Removes all stored user returns for the name at one URL; no date is part of this URL.
        restClient.delete(url);
    }

    public AuthorizedEntity<PortfolioEntity> getPortfolioAuthorizedEntity(String name)
    {
        throw new UnsupportedOperationException();
    }

    public Set<AuthorizedEntity<PortfolioEntity>> getPortfolioAuthorizedEntities()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet<AbstractPortfolio> getFMPortfolioForModelName(String modelName, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    public void updatePortfolioEntity(PortfolioEntity portfolioEntity) {
        throw new UnsupportedOperationException();
    }


    public void savePortfolioReferenceValues(Set<AbstractPortfolio> portfolios)
    {
        throw new UnsupportedOperationException();
    }


    public Set<PortfolioViewSummary> getPortfolioViewSummaries()
    {
        throw new UnsupportedOperationException();
    }

}
