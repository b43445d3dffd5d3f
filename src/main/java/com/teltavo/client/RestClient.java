/*
 * Adapts an IRestAccess to the IRestClient contract by putting a fixed base URL in front of each
 * resource path and forwarding the call. The read methods turn a ModelObjectNotFoundException from
 * the access layer into a null result, while delete, put and post let it propagate. The property
 * getters sit on top of retrieve: each fetches a Properties object from a fixed path and throws
 * again when retrieve yields null. The two database getters copy eight db keys into a new
 * commons-configuration object.
 */
package com.teltavo.client;

import com.teltavo.client.access.IRestAccess;
import com.teltavo.datalayer.ro.TeltavoResourceObject;
import com.teltavo.idatacontroller.exception.ModelObjectNotFoundException;

import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.PropertiesConfiguration;

public class RestClient implements IRestClient
{
    private static final String DB_PROPERTIES_URL = "/properties/dbproperties";

    private final IRestAccess restAccess;
    /**
     * Joined to each resource path by plain string concatenation with no separator added, so a
     * base of "b" and a path of "/properties/dbproperties" give "b/properties/dbproperties"; the
     * path must supply the slash.
     */
    private final String baseUrl;

    public RestClient(String baseUrl, IRestAccess restAccess)
    {
        this.baseUrl = baseUrl;
        this.restAccess = restAccess;
    }

    @Override
    public <T> T retrieve(String resourceUrl, Map<String, String> params, Class<T> resultObject)
    {
        try
        {
            // A not-found from the access layer becomes a null return, so callers must check for
            // null rather than catch; other exceptions pass through unchanged.
            return this.restAccess.get(baseUrl + resourceUrl, params, resultObject);
        }
        catch (ModelObjectNotFoundException e)
        {
            return null;
        }
    }

    @Override
    public <T> T retrieve(String resourceUrl, Class<T> resultObject)
    {
        try
        {
            return this.restAccess.get(baseUrl + resourceUrl, resultObject);
        }
        catch (ModelObjectNotFoundException e)
        {
            return null;
        }
    }

    @Override
    public <S, T> Map<S, T> retrieve(String resourceUrl, Map<S, T> resultObject)
    {
        try
        {
            // Only the runtime class of the given map picks the result type: its entries are
            // ignored, and the returned map is whatever the access layer builds. A null map fails
            // with a NullPointerException before any request.
            return this.restAccess.get(baseUrl + resourceUrl, resultObject.getClass());
        }
        catch (ModelObjectNotFoundException e)
        {
            return null;
        }
    }

    @Override
    public <T extends TeltavoResourceObject> void delete(String resourceUrl, Map<String, String> params)
    {
        // Unlike retrieve, no exception is caught here or in the put and post methods below.
        // ModelObjectNotFoundException is unchecked, since getMainDatabaseProperties throws it
        // without a throws clause, so it reaches the caller.
        this.restAccess.delete(baseUrl + resourceUrl, params);
    }

    @Override
    public <T extends TeltavoResourceObject> void delete(String resourceUrl)
    {
        this.restAccess.delete(baseUrl + resourceUrl);
    }

    @Override
    public <T extends TeltavoResourceObject> void put(String resourceUrl, Map<String, String> params, T object)
    {
        // The access layer takes the body before the parameters, the reverse of this method's
        // order.
        this.restAccess.put(baseUrl + resourceUrl, object, params);
    }

    @Override
    public <T> void put(String resourceUrl, Collection<T> objects)
    {
        this.restAccess.put(baseUrl + resourceUrl, objects);
    }

    @Override
    public <T extends TeltavoResourceObject> void put(String resourceUrl, T object)
    {
        this.restAccess.put(baseUrl + resourceUrl, object);
    }

    @Override
    public <S, T> void put(String resourceUrl, Map<S, T> map)
    {
        this.restAccess.put(baseUrl + resourceUrl, map);
    }

    @Override
    public <T extends TeltavoResourceObject, R extends TeltavoResourceObject> R post(String resourceUrl, Map<String, String> params,
            Class<R> resultType, Collection<T> objects)
    {
        return this.restAccess.post(baseUrl + resourceUrl, objects, resultType, params);
    }

    @Override
    public <T, R extends TeltavoResourceObject> R post(String resourceUrl, Class<R> resultType, Collection<T> objects)
    {
        return this.restAccess.post(baseUrl + resourceUrl, objects, resultType);
    }

    @Override
    public <T extends TeltavoResourceObject> void post(String resourceUrl, Map<String, String> params, Collection<T> objects)
    {
        this.restAccess.post(baseUrl + resourceUrl, objects, params);
    }

    @Override
    public <T extends TeltavoResourceObject> void post(String resourceUrl, Collection<T> objects)
    {
        this.restAccess.post(baseUrl + resourceUrl, objects);
    }

    @Override
    public <T extends TeltavoResourceObject> void post(String resourceUrl, T object)
    {
        this.restAccess.post(baseUrl + resourceUrl, object);
    }

    @Override
    public <S, T> void post(String resourceUrl, Map<S, T> map)
    {
        this.restAccess.post(baseUrl + resourceUrl, map);
    }

    @Override
    public Configuration getMainDatabaseProperties()
    {
        // Retrieve has already mapped not-found to null, so a null here covers both a not-found
        // and any null from the access layer; either is turned back into
        // ModelObjectNotFoundException.
        Properties props = retrieve(DB_PROPERTIES_URL, Properties.class);
        if (props == null)
        {
            throw new ModelObjectNotFoundException("Cannot get the db properties");
        }
        Configuration config = new PropertiesConfiguration();
        // Copies just these eight db keys, read by exact name; any other keys in the fetched
        // Properties are dropped.
        config.addProperty("dbUrl", props.get("dbUrl"));
        config.addProperty("dbDriver", props.get("dbDriver"));
        config.addProperty("dbHost", props.get("dbHost"));
        config.addProperty("dbName", props.get("dbName"));
        config.addProperty("dbPass", props.get("dbPass"));
        config.addProperty("dbUser", props.get("dbUser"));
        config.addProperty("dbPort", props.get("dbPort"));
        config.addProperty("dbVendor", props.get("dbVendor"));
        return config;
    }

    @Override
    public Configuration getReportingDatabaseProperties()
    {
        // Same fetch as for the main database, with reporting=true appended to the shared path as
        // a query string; the key copying below mirrors getMainDatabaseProperties.
        Properties props = retrieve(DB_PROPERTIES_URL + "?reporting=true", Properties.class);
        if (props == null)
        {
            throw new ModelObjectNotFoundException("Cannot get the db properties");
        }
        Configuration config = new PropertiesConfiguration();
        config.addProperty("dbUrl", props.get("dbUrl"));
        config.addProperty("dbDriver", props.get("dbDriver"));
        config.addProperty("dbHost", props.get("dbHost"));
        config.addProperty("dbName", props.get("dbName"));
        config.addProperty("dbPass", props.get("dbPass"));
        config.addProperty("dbUser", props.get("dbUser"));
        config.addProperty("dbPort", props.get("dbPort"));
        config.addProperty("dbVendor", props.get("dbVendor"));
        return config;
    }

    @Override
    public Properties getReportServerConfigurationProperties()
    {
        // Unlike the database getters, this returns the fetched Properties as is, with every key
        // kept.
        Properties props = retrieve("/properties/reportServerProperties", Properties.class);
        if (props == null)
        {
            throw new ModelObjectNotFoundException("Cannot get the report server properties");
        }
        return props;
    }

    @Override
    public Properties getLdapServerProperties()
    {
        Properties props = retrieve("/properties/ldapServerProperties", Properties.class);
        if (props == null)
        {
            throw new ModelObjectNotFoundException("Cannot get the ldap server properties");
        }
        return props;
    }
}
