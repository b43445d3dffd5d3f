package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.PeriodSummaryDataRO;

import java.util.HashSet;

/** A JSON set of summary result rows. */
public class PeriodSummaryDataROSet extends HashSet<PeriodSummaryDataRO> {
}
