/*
 * Builds classification URLs by adding three forms to the inherited name and date paths: a dated
 * member with any query parameters, a mode query on the collection, and a tag and date-range
 * filter on the collection. Each one collects its parameters through getParameterList, which drops
 * null parameters before assembleUrl joins them to the path segments.
 */
package com.teltavo.client.wsdatacontroller.util.url;

import com.teltavo.model.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/** Classification URLs: those of NamesResourceUrlResolver plus a mode and an active filter. */
public class ClassificationsUrlResolver extends NamesResourceUrlResolver {

	public ClassificationsUrlResolver(String resourceUrl, String namesUrl) {
		super(resourceUrl, namesUrl);
	}

	/**
	 * resourceUrl/name/date?key=value for each entry, values encoded.
	 */
	public String getResourceURL(String name, LocalDate date, Map<String, String> params) {
		List<Parameter> list = new ArrayList<Parameter>();
		// Only the values are encoded, not the keys. Parameters follow the map's iteration order,
		// and a null map throws NullPointerException here.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			list.add(Parameter.builder(entry.getKey(), encode(entry.getValue())));
		}
		return assembleUrl(getParameterList(list.toArray(new Parameter[list.size()])), resourceUrl, name,
				dateString(date));
	}

	public String getModeResourceURL(String mode) {
		// The mode value is passed without encoding, unlike the values in getResourceURL.
		return assembleUrl(getParameterList(Parameter.builder("mode", mode)), resourceUrl);
	}

	/**
	 * resourceUrl?tag=t&active=true&startDate=..&endDate=..
	 */
	public String getActiveResourceURL(Tag tag, LocalDate startDate, LocalDate endDate) {
		// Sends the same query as getNamesResourceURL(Tag, LocalDate, LocalDate), but to
		// resourceUrl instead of namesUrl.
		return assembleUrl(getParameterList(getTagParameter(tag), getActiveParameter(), getStartDateParameter(startDate),
				getEndDateParameter(endDate)), resourceUrl);
	}
}
