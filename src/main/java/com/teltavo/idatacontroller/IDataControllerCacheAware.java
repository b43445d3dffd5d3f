package com.teltavo.idatacontroller;

/** A data controller with caches that can be cleared. */
public interface IDataControllerCacheAware {

	void clearCaches();
	void shutdownCachingSubsystem();
}
