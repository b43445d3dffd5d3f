/*
 * Passes configuration requests straight to the REST client, with no caching or conversion here.
 * Main and reporting database settings come back as Configuration, and report server and LDAP
 * settings come back as Properties.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;

import java.util.Properties;

import org.apache.commons.configuration.Configuration;

public class WebServiceDataControllerDBProperties extends AbstractWebServiceDataController
{
    public WebServiceDataControllerDBProperties(IRestClient restClient)
    {
        super(restClient);
    }

    public Configuration getDbProperties()
    {
        return restClient.getMainDatabaseProperties();
    }

    public Configuration getReportDbProperties()
    {
        return restClient.getReportingDatabaseProperties();
    }

    public Properties getReportServerConfigurationProperties()
    {
        return restClient.getReportServerConfigurationProperties();
    }
    
    public Properties getldapServerProperties()
    {
        return restClient.getLdapServerProperties();
    }
}
