package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.PeriodAssetDataRO;

import java.util.HashSet;
import java.util.Set;

/** A JSON set of asset result rows. */
public class PeriodAssetDataROSet extends HashSet<PeriodAssetDataRO> {
	/** The symbols of the assets the rows refer to. */
	public Set<String> getAssetSymbols() {
		Set<String> symbols = new HashSet<>();
		for (PeriodAssetDataRO ro : this) {
			if (ro.getAssetSymbol() != null) {
				symbols.add(ro.getAssetSymbol());
			}
		}
		return symbols;
	}
}
