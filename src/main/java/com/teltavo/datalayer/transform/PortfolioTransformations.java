/*
 * Converts portfolios to resource objects and back. Outgoing, the currency becomes its ID, the
 * date ISO text and the holdings a map from asset symbol to value, sorted by symbol and wrapped in
 * a HoldingsRO. Incoming, RoV1ToPortfolioTransformer rebuilds a Portfolio with the resolvers given
 * at construction. Currencies come from a CurrencyResolver, which returns a known currency or a
 * bare new one, and assets come from an AssetResolver.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.HoldingsRO;
import com.teltavo.datalayer.ro.PortfolioRO;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.Portfolio;

/** Portfolio to resource object and back. */
public final class PortfolioTransformations {
	private PortfolioTransformations() {
	}

	public static final Transformer<AbstractPortfolio, PortfolioRO> PortfolioToROv1 = new Transformer<AbstractPortfolio, PortfolioRO>() {
		@Override
		public PortfolioRO transform(AbstractPortfolio portfolio) {
			if (portfolio == null) {
				return null;
			}
			PortfolioRO ro = new PortfolioRO();
			ro.setName(portfolio.getName());
			ro.setDate(RoConversions.text(portfolio.getDate()));
			ro.setCurrency(portfolio.getCurrency() == null ? null : portfolio.getCurrency().getID());
			// A HoldingsRO is attached for every non-null portfolio; an empty holdings map gives
			// an empty values map.
			HoldingsRO holdings = new HoldingsRO();
			holdings.setValues(RoConversions.bySymbol(portfolio.getHoldings()));
			ro.setHoldings(holdings);
			return ro;
		}
	};

	/** Builds the portfolio with its assets and currency taken from the resolvers. */
	public static class RoV1ToPortfolioTransformer implements Transformer<PortfolioRO, AbstractPortfolio> {
		private final AssetResolver assetResolver;
		private final CurrencyResolver currencyResolver;

		public RoV1ToPortfolioTransformer(AssetResolver assetResolver, CurrencyResolver currencyResolver) {
			this.assetResolver = assetResolver;
			this.currencyResolver = currencyResolver;
		}

		@Override
		public AbstractPortfolio transform(PortfolioRO ro) {
			if (ro == null) {
				return null;
			}
			// Missing holdings, or holdings without values, give an empty asset map rather than
			// null.
			return new Portfolio(ro.getName(), RoConversions.date(ro.getDate()),
					ro.getCurrency() == null ? null : currencyResolver.resolve(ro.getCurrency()),
					RoConversions.byAsset(ro.getHoldings() == null ? null : ro.getHoldings().getValues(), assetResolver));
		}
	}
}
