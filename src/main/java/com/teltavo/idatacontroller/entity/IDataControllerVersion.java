package com.teltavo.idatacontroller.entity;

import com.teltavo.model.ApiSchemaVersion;

/** Data controller operations on the schema version. */
public interface IDataControllerVersion {

	ApiSchemaVersion getSchemaVersion();
}
