/*
 * Converts period asset result rows between the model and their resource objects in both
 * directions. Outgoing, each row's asset becomes its symbol, and its start and end dates become
 * ISO text through the shared text helper. Incoming, the dates are parsed back and each symbol is
 * resolved by the transformer's AssetResolver, which returns a cached asset or a new SimpleAsset.
 * Both directions run through CollectionTransformations, so a null set maps to null, null results
 * are dropped and the output is a HashSet.
 */
package com.teltavo.datalayer.transform;

import static com.teltavo.datalayer.transform.TaskInstanceTransformations.date;
import static com.teltavo.datalayer.transform.TaskInstanceTransformations.text;

import com.teltavo.datalayer.ro.PeriodAssetDataRO;
import com.teltavo.datalayer.ro.collection.PeriodAssetDataROSet;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.model.task.PeriodAssetData;

import java.util.Set;

/** Asset result rows to their ROs (assets by symbol) and back (assets through an AssetResolver). */
public final class PeriodAssetDataTransformations {
	private PeriodAssetDataTransformations() {
	}

	private static final Transformer<PeriodAssetData, PeriodAssetDataRO> ONE_TO_RO = data -> {
		PeriodAssetDataRO ro = new PeriodAssetDataRO();
		// A row with no asset travels with a null symbol, and the way back keeps it null instead
		// of resolving it.
		ro.setAssetSymbol(data.getAsset() == null ? null : data.getAsset().getSymbol());
		ro.setStartDate(text(data.getStartDate()));
		ro.setEndDate(text(data.getEndDate()));
		ro.setValues(data.getValues());
		return ro;
	};

	public static final Transformer<Set<PeriodAssetData>, Set<PeriodAssetDataRO>> TO_RO = set -> CollectionTransformations
			.transform(set, ONE_TO_RO);

	/** Builds the rows of a received set, resolving each symbol to its asset. */
	public static class ROToPeriodAssetDataTransformer implements Transformer<PeriodAssetDataROSet, Set<PeriodAssetData>> {
		private final AssetResolver assetResolver;

		public ROToPeriodAssetDataTransformer(AssetResolver assetResolver) {
			this.assetResolver = assetResolver;
		}

		@Override
		public Set<PeriodAssetData> transform(PeriodAssetDataROSet set) {
			return CollectionTransformations.transform(set, (PeriodAssetDataRO ro) -> new PeriodAssetData(
					ro.getAssetSymbol() == null ? null : assetResolver.resolve(ro.getAssetSymbol()), date(ro.getStartDate()),
					date(ro.getEndDate()), ro.getValues()));
		}
	}
}
