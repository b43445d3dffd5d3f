package com.teltavo.idatacontroller.entity;

/** A data controller over the reporting database. */
public interface IDataControllerReport {
}
