package com.teltavo.client;

import com.teltavo.datalayer.ro.TeltavoResourceObject;

import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;

/**
 * Defines an interface which should be implemented by any Client Side rest
 * client tooling which wants to perform interaction with the Teltavo Rest
 * Services
 */
@SuppressWarnings("javadoc")
public interface IRestClient {

    // GET
    <T> T retrieve(String url, Map<String, String> params, Class<T> responseClass);

    <T> T retrieve(String path, Class<T> responseClass);

    <S, T> Map<S, T> retrieve(String path, Map<S, T> entity);

    // DELETE
    <T extends TeltavoResourceObject> void delete(String url, Map<String, String> params);

    <T extends TeltavoResourceObject> void delete(String url);

    // PUT
    <T extends TeltavoResourceObject> void put(String url, Map<String, String> params, T entity);

    <T> void put(String url, Collection<T> entity);

    <T extends TeltavoResourceObject> void put(String url, T entity);

    <S, T> void put(String path, Map<S, T> updateRequest);

    // POST with return types
    <T extends TeltavoResourceObject, R extends TeltavoResourceObject> R post(String url, Map<String, String> params,
            Class<R> responseClass, Collection<T> entity);

    <T, R extends TeltavoResourceObject> R post(String url, Class<R> responseClass, Collection<T> entity);


    // POST with void types
    <T extends TeltavoResourceObject> void post(String url, Map<String, String> params, Collection<T> entity);

    <T extends TeltavoResourceObject> void post(String url, Collection<T> entity);

    <T extends TeltavoResourceObject> void post(String url, T entity);

    <S, T> void post(String path, Map<S, T> entity);


    /**
     * Returns a Configuration object containing properties and attributes of
     * the Report server's main metadata database.
     */
    Configuration getMainDatabaseProperties();

    /**
     * Returns a Configuration object containing properties and attributes of
     * the Report server configuration database which contain the metadata
     * information of the reports for the Report Server.
     */
    Configuration getReportingDatabaseProperties();

    /**
     * Returns general configuration properties of the Report server.
     */
    Properties getReportServerConfigurationProperties();

    /**
     * Returns the properties of the ldap server (if any) that is tied to Report
     * Server.
     */
    Properties getLdapServerProperties();

}
