package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.PeriodEntityDataRO;

import java.util.HashSet;

/** A JSON set of entity result rows. */
public class PeriodEntityDataROSet extends HashSet<PeriodEntityDataRO> {
}
