package com.teltavo.idatacontroller.factory;

/** The files a data controller's caches are configured from. */
public interface ICacheConfigurationFilepaths {
}
