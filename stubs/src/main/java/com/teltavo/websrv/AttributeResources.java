// Stand-in: the stand-in web service's resources for attributes, currency attributes, country attributes and factor attributes.
package com.teltavo.websrv;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.joda.time.LocalDate;

import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.ro.collection.AttributeROSet;
import com.teltavo.datalayer.transform.AttributeEntityTransformations;
import com.teltavo.datalayer.transform.AttributeTransformations;
import com.teltavo.datalayer.transform.CountryAttributeTransformations;
import com.teltavo.datalayer.transform.CurrencyAttributeTransformations;
import com.teltavo.datalayer.transform.FactorAttributeTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.country.CountryAttribute;

final class AttributeResources {

	private AttributeResources() {
	}

	/** What the shared routes of one kind of attribute ask of the data controller; values travel as AttributeROs. */
	private abstract static class Kind {
		abstract Set<AttributeEntity> entities(DataController dc, Tag tag, Set<String> names);

		abstract AttributeEntity entity(DataController dc, String name);

		abstract void putEntity(DataController dc, AttributeEntity entity, boolean create);

		abstract AttributeRO value(DataController dc, String name, LocalDate date, Set<Asset> restrictSet);

		abstract void save(DataController dc, Collection<AttributeRO> ros, boolean update);

		abstract SortedSet<LocalDate> dates(DataController dc, String name, LocalDate start, LocalDate end, boolean range);

		abstract SortedSet<String> names(DataController dc, Tag tag, boolean active, LocalDate start, LocalDate end);

		boolean delete(DataController dc, String name, LocalDate date) {
			return false;
		}

		Set<AttributeRO> values(DataController dc, Set<String> names, LocalDate date, Set<Asset> restrictSet) {
			return null;
		}

		SortedSet<String> names(DataController dc, UnitType unitType) {
			return null;
		}
	}

	static void register(TeltavoWebService service) {
		register(service, "attributes", "attributeNames", new Kind() {
			Set<AttributeEntity> entities(DataController dc, Tag tag, Set<String> names) {
				return dc.getAttributeEntities(tag, names);
			}

			AttributeEntity entity(DataController dc, String name) {
				return dc.getAttributeEntity(name);
			}

			void putEntity(DataController dc, AttributeEntity entity, boolean create) {
				if (create) {
					dc.createAttributeEntity(entity);
				} else {
					dc.updateAttributeEntity(entity);
				}
			}

			AttributeRO value(DataController dc, String name, LocalDate date, Set<Asset> restrictSet) {
				return AttributeTransformations.AttributeToROv1.transform(dc.getAttribute(name, date, restrictSet));
			}

			void save(DataController dc, Collection<AttributeRO> ros, boolean update) {
				dc.saveAttributeSet(CollectionTransformations.transform(ros,
						new AttributeTransformations.ROv1ToAttributeTransformer<Object>(new AssetResolver(Collections.<String, Asset>emptyMap()))));
			}

			SortedSet<LocalDate> dates(DataController dc, String name, LocalDate start, LocalDate end, boolean range) {
				return range ? dc.getAttributeDateRange(name, start, end) : dc.getAttributeDates(name, start, end);
			}

			SortedSet<String> names(DataController dc, Tag tag, boolean active, LocalDate start, LocalDate end) {
				if (active) {
					return tag == null ? dc.getActiveAttributeNames(start, end) : dc.getActiveAttributeNamesForTag(tag, start, end);
				}
				return tag == null ? dc.getAttributeNames() : dc.getAttributeNamesForTag(tag);
			}

			boolean delete(DataController dc, String name, LocalDate date) {
				dc.deleteAttribute(name, date);
				return true;
			}

			Set<AttributeRO> values(DataController dc, Set<String> names, LocalDate date, Set<Asset> restrictSet) {
				return CollectionTransformations.transform(dc.getAttributes(names, date, restrictSet), AttributeTransformations.AttributeToROv1);
			}

			SortedSet<String> names(DataController dc, UnitType unitType) {
				return dc.getAttributeNamesForUnitType(unitType);
			}
		});
		register(service, "currencyAttributes", "currencyAttributeNames", new Kind() {
			Set<AttributeEntity> entities(DataController dc, Tag tag, Set<String> names) {
				return dc.getCurrencyAttributeEntities(tag, names);
			}

			AttributeEntity entity(DataController dc, String name) {
				return dc.getCurrencyAttributeEntity(name);
			}

			void putEntity(DataController dc, AttributeEntity entity, boolean create) {
				if (create) {
					dc.createCurrencyAttributeEntity(entity);
				} else {
					dc.updateCurrencyAttributeEntity(entity);
				}
			}

			AttributeRO value(DataController dc, String name, LocalDate date, Set<Asset> restrictSet) {
				return CurrencyAttributeTransformations.CurrencyAttributeToROv1.transform(dc.getCurrencyAttribute(name, date));
			}

			void save(DataController dc, Collection<AttributeRO> ros, boolean update) {
				dc.saveCurrencyAttributes(CollectionTransformations.transform(ros,
						new CurrencyAttributeTransformations.ROv1ToCurrencyAttributeTransformer(new CurrencyResolver(dc.getCurrencySet()))));
			}

			SortedSet<LocalDate> dates(DataController dc, String name, LocalDate start, LocalDate end, boolean range) {
				return range ? dc.getCurrencyAttributeDateRange(name, start, end) : dc.getCurrencyAttributeDates(name, start, end);
			}

			SortedSet<String> names(DataController dc, Tag tag, boolean active, LocalDate start, LocalDate end) {
				if (active) {
					return tag == null ? dc.getActiveCurrencyAttributeNames(start, end) : dc.getActiveCurrencyAttributeNamesForTag(tag, start, end);
				}
				return tag == null ? dc.getCurrencyAttributeNames() : dc.getCurrencyAttributeNamesForTag(tag);
			}
		});
		register(service, "countryAttributes", "countryAttributeNames", new Kind() {
			Set<AttributeEntity> entities(DataController dc, Tag tag, Set<String> names) {
				return dc.getCountryAttributeEntities(tag, names);
			}

			AttributeEntity entity(DataController dc, String name) {
				return dc.getCountryAttributeEntity(name);
			}

			void putEntity(DataController dc, AttributeEntity entity, boolean create) {
				if (create) {
					dc.createCountryAttributeEntity(entity);
				} else {
					dc.updateCountryAttributeEntity(entity);
				}
			}

			AttributeRO value(DataController dc, String name, LocalDate date, Set<Asset> restrictSet) {
				return CountryAttributeTransformations.CountryAttributeToROv1.transform(dc.getCountryAttribute(name, date));
			}

			void save(DataController dc, Collection<AttributeRO> ros, boolean update) {
				Set<CountryAttribute<?>> attributes = CollectionTransformations.transform(ros, CountryAttributeTransformations.ROv1ToCountryAttribute);
				if (update) {
					dc.updateCountryAttributes(attributes);
				} else {
					dc.saveCountryAttributes(attributes);
				}
			}

			SortedSet<LocalDate> dates(DataController dc, String name, LocalDate start, LocalDate end, boolean range) {
				return range ? dc.getCountryAttributeDateRange(name, start, end) : dc.getCountryAttributeDates(name, start, end);
			}

			SortedSet<String> names(DataController dc, Tag tag, boolean active, LocalDate start, LocalDate end) {
				if (active) {
					return tag == null ? dc.getActiveCountryAttributeNames(start, end) : dc.getActiveCountryAttributeNamesForTag(tag, start, end);
				}
				return tag == null ? dc.getCountryAttributeNames() : dc.getCountryAttributeNamesForTag(tag);
			}
		});
		register(service, "factorAttributes", "factorAttributeNames", new Kind() {
			Set<AttributeEntity> entities(DataController dc, Tag tag, Set<String> names) {
				return dc.getFactorAttributeEntities(tag, names);
			}

			AttributeEntity entity(DataController dc, String name) {
				return dc.getFactorAttributeEntity(name);
			}

			void putEntity(DataController dc, AttributeEntity entity, boolean create) {
				if (create) {
					dc.createFactorAttributeEntity(entity);
				} else {
					dc.updateFactorAttributeEntity(entity);
				}
			}

			AttributeRO value(DataController dc, String name, LocalDate date, Set<Asset> restrictSet) {
				return FactorAttributeTransformations.FactorAttributeToROv1.transform(dc.getFactorAttribute(name, date));
			}

			void save(DataController dc, Collection<AttributeRO> ros, boolean update) {
				dc.saveFactorAttributes(CollectionTransformations.transform(ros, FactorAttributeTransformations.ROv1ToFactorAttribute));
			}

			SortedSet<LocalDate> dates(DataController dc, String name, LocalDate start, LocalDate end, boolean range) {
				return range ? dc.getFactorAttributeDateRange(name, start, end) : dc.getFactorAttributeDates(name, start, end);
			}

			SortedSet<String> names(DataController dc, Tag tag, boolean active, LocalDate start, LocalDate end) {
				if (active) {
					return tag == null ? dc.getActiveFactorAttributeNames(start, end) : dc.getActiveFactorAttributeNamesForTag(tag, start, end);
				}
				return tag == null ? dc.getFactorAttributeNames() : dc.getFactorAttributeNamesForTag(tag);
			}

			boolean delete(DataController dc, String name, LocalDate date) {
				dc.deleteFactorAttribute(name, date);
				return true;
			}
		});
	}

	/**
	 * X/ (entities, or with ?date the values of ?names; POST saves a set), X/name (entity), X/name/date (value),
	 * X/name/dates and X/name/dateRange (POST to dates updates), and the names under N.
	 */
	private static void register(TeltavoWebService service, String root, String namesRoot, final Kind kind) {
		service.route(root, r -> {
			String last = r.path.size() == 3 ? r.segment(2) : "";
			boolean dates = last.equals("dates") || last.equals("dateRange");
			if (r.is("GET", 1) && r.param("date") != null) {
				Set<String> names = r.namesParam();
				return kind.values(r.dc, names == null ? Collections.<String>emptySet() : names, r.dateParam("date"), r.restrictSet());
			} else if (r.is("GET", 1)) {
				return CollectionTransformations.transform(kind.entities(r.dc, r.tagParam(), r.namesParam()),
						AttributeEntityTransformations.AttributeEntityToROv1);
			} else if (r.is("POST", 1) || r.is("POST", 3) && last.equals("dates")) {
				kind.save(r.dc, r.body(AttributeROSet.class), r.path.size() == 3);
			} else if (r.is("GET", 2)) {
				return AttributeEntityTransformations.AttributeEntityToROv1.transform(kind.entity(r.dc, r.segment(1)));
			} else if (r.is("PUT", 2) || r.is("POST", 2)) {
				kind.putEntity(r.dc, AttributeEntityTransformations.ROv1ToAttributeEntity.transform(r.body(AttributeEntityRO.class)),
						r.method.equals("PUT"));
			} else if (r.is("GET", 3) && dates) {
				SortedSet<String> found = new TreeSet<String>();
				kind.dates(r.dc, r.segment(1), r.dateParam("startDate"), r.dateParam("endDate"), last.equals("dateRange"))
						.forEach(d -> found.add(d.toString()));
				return found;
			} else if (r.is("GET", 3)) {
				return kind.value(r.dc, r.segment(1), r.date(2), r.restrictSet());
			} else if (r.is("PUT", 3) && !dates) {
				kind.save(r.dc, Collections.singleton(r.body(AttributeRO.class)), false);
			} else if (r.is("DELETE", 2) || r.is("DELETE", 3) && !dates) {
				return kind.delete(r.dc, r.segment(1), r.path.size() == 3 ? r.date(2) : null) ? Request.NO_CONTENT : null;
			} else {
				return null;
			}
			return Request.NO_CONTENT;
		});
		service.route(namesRoot, r -> {
			if (!r.is("GET", 1)) {
				return null;
			}
			String unitType = r.param("unitType");
			return unitType != null ? kind.names(r.dc, UnitType.valueOf(unitType))
					: kind.names(r.dc, r.tagParam(), "true".equals(r.param("active")), r.dateParam("startDate"), r.dateParam("endDate"));
		});
	}
}
