package com.teltavo.client.wsdatacontroller.util.url;

import com.teltavo.datalayer.utils.UrlEncoderSanitizer;
import com.teltavo.model.Tag;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.LocalDate;

/**
 * URLs of one resource: resourceUrl/ for the collection, resourceUrl/name/ for one member, and
 * query parameters (tag, names, startDate, endDate) for filters. Names in paths and query values
 * are encoded by UrlEncoderSanitizer; dates are yyyy-MM-dd.
 */
public class ResourceUrlResolver extends UrlResolver {

	protected final String resourceUrl;

	public ResourceUrlResolver(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	public String getResourceURL() {
		return assembleUrl(resourceUrl);
	}

	public String getResourceURL(String name) {
		return assembleUrl(resourceUrl, name);
	}

	public String getResourceURL(Tag tag) {
		return assembleUrl(getParameterList(getTagParameter(tag)), resourceUrl);
	}

	public String getResourceURL(Set<String> names) {
		return assembleUrl(getParameterList(getNamesParameter(names)), resourceUrl);
	}

	public String getResourceURL(Tag tag, Set<String> names) {
		return assembleUrl(getParameterList(getTagParameter(tag), getNamesParameter(names)), resourceUrl);
	}

	public String getResourceURL(String name, LocalDate startDate, LocalDate endDate) {
		return assembleUrl(getParameterList(getStartDateParameter(startDate), getEndDateParameter(endDate)), resourceUrl,
				name);
	}

	/**
	 * The non-null parameters, in order.
	 */
	protected List<Parameter> getParameterList(Parameter... params) {
		List<Parameter> list = new ArrayList<Parameter>();
		for (Parameter param : params) {
			if (param != null) {
				list.add(param);
			}
		}
		return list;
	}

	protected Parameter getStartDateParameter(LocalDate startDate) {
		return Parameter.builder("startDate", startDate);
	}

	protected Parameter getEndDateParameter(LocalDate endDate) {
		return Parameter.builder("endDate", endDate);
	}

	/**
	 * names=a,b with each name encoded, in sorted order; null for a null or empty collection.
	 */
	protected Parameter getNamesParameter(Collection<String> names) {
		if (names == null || names.isEmpty()) {
			return null;
		}
		List<String> encoded = new ArrayList<String>();
		for (String name : new TreeSet<String>(names)) {
			encoded.add(encode(name));
		}
		return Parameter.builder("names", Joiner.on(',').join(encoded));
	}

	protected Parameter getTagParameter(Tag tag) {
		return Parameter.builder("tag", tag == null ? null : encode(tag.getName()));
	}

	protected static String encode(String value) {
		return UrlEncoderSanitizer.encodeUrlURLPart(value);
	}
}
