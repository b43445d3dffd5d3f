package com.teltavo.idatacontroller.entity;

import java.util.List;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on trading calendars of model families. */
public interface IDataControllerTradingCalendar {

	void saveTradingDatesForModel(String modelFamilyName, List<LocalDate> tradingDates);
	SortedSet<LocalDate> getTradingDatesForModel(String modelFamilyName, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getModelFamilyNames();
}
