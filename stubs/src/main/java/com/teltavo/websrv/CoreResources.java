// Stand-in: the stand-in web service's resources for assets, currencies, countries, tags, temporary sets and the cache.
package com.teltavo.websrv;

import java.util.HashSet;

import com.fasterxml.jackson.core.type.TypeReference;
import com.teltavo.datalayer.ro.CountryRO;
import com.teltavo.datalayer.ro.CurrencyRO;
import com.teltavo.datalayer.ro.StringRO;
import com.teltavo.datalayer.ro.TagRO;
import com.teltavo.datalayer.ro.collection.AssetROSet;
import com.teltavo.datalayer.transform.AssetTransformations;
import com.teltavo.datalayer.transform.CountryTransformations;
import com.teltavo.datalayer.transform.CurrencyTransformations;
import com.teltavo.datalayer.transform.TagTransformations;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;

final class CoreResources {

	private CoreResources() {
	}

	static void register(final TeltavoWebService service) {
		service.route("assets", r -> {
			if (r.is("GET", 1)) {
				return CollectionTransformations.transform(r.dc.getAssetSet(), AssetTransformations.assetToROv1);
			} else if (r.is("GET", 2)) {
				return AssetTransformations.assetToROv1.transform(r.dc.getAsset(r.segment(1)));
			} else if (r.is("POST", 1)) {
				r.dc.saveAssetSet(CollectionTransformations.transform(r.body(AssetROSet.class), AssetTransformations.assetROv1ToAsset));
				return Request.NO_CONTENT;
			}
			return null;
		});
		service.route("currencies", r -> {
			if (r.is("GET", 1)) {
				return CollectionTransformations.transform(r.dc.getCurrencySet(), CurrencyTransformations.CurrencyToROv1);
			} else if (r.is("GET", 2)) {
				return CurrencyTransformations.CurrencyToROv1.transform(r.dc.getCurrency(r.segment(1)));
			} else if (r.is("PUT", 2)) {
				r.dc.saveCurrency(CurrencyTransformations.ROv1ToCurrency.transform(r.body(CurrencyRO.class)));
				return Request.NO_CONTENT;
			} else if (r.is("DELETE", 2)) {
				r.dc.deleteCurrency(r.segment(1));
				return Request.NO_CONTENT;
			}
			return null;
		});
		service.route("countries", r -> {
			if (r.is("GET", 1)) {
				return CollectionTransformations.transform(r.dc.getCountrySet(), CountryTransformations.CountrytoROv1);
			} else if (r.is("GET", 2)) {
				return CountryTransformations.CountrytoROv1.transform(r.dc.getCountry(r.segment(1)));
			} else if (r.is("PUT", 2)) {
				r.dc.saveCountry(CountryTransformations.ROv1ToCountry.transform(r.body(CountryRO.class)));
				return Request.NO_CONTENT;
			} else if (r.is("DELETE", 2)) {
				r.dc.deleteCountry(r.segment(1));
				return Request.NO_CONTENT;
			}
			return null;
		});
		service.route("tags", r -> {
			if (r.is("GET", 1)) {
				return CollectionTransformations.transform(r.dc.getTagSet(), TagTransformations.TagtoROv1);
			} else if (r.is("GET", 2)) {
				return TagTransformations.TagtoROv1.transform(r.dc.getTag(r.segment(1)));
			} else if (r.is("PUT", 2)) {
				r.dc.saveTag(TagTransformations.ROv1ToTag.transform(r.body(TagRO.class)));
				return Request.NO_CONTENT;
			} else if (r.is("DELETE", 2)) {
				r.dc.deleteTag(r.segment(1));
				return Request.NO_CONTENT;
			}
			return null;
		});
		service.route("temporarySet", r -> {
			if (!r.is("POST", 1)) {
				return null;
			}
			HashSet<String> symbols = r.body(TeltavoWebService.MAPPER.getTypeFactory().constructType(new TypeReference<HashSet<String>>() {
			}));
			return new StringRO(service.saveTemporarySet(symbols));
		});
		service.route("clearCache", r -> {
			if (!r.is("POST", 1)) {
				return null;
			}
			r.dc.clearCaches();
			return Request.NO_CONTENT;
		});
	}
}
