/*
 * Base class for web-service data controllers. It keeps the REST client that subclasses call and
 * refuses context get and set with UnsupportedOperationException. It also offers two helpers: one
 * turns date strings into LocalDate values, and the other picks which resolver overload builds a
 * resource URL from an optional tag and an optional name set.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.ResourceUrlResolver;
import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.IDataControllerContextPass;
import com.teltavo.idatacontroller.internal.DataControllerUnsupported;
import com.teltavo.model.Tag;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

public abstract class AbstractWebServiceDataController extends DataControllerUnsupported
		implements IDataControllerContextPass {
	protected final IRestClient restClient;

	protected AbstractWebServiceDataController(final IRestClient restClient) {
		this.restClient = restClient;
	}

	@Override
	public void setContext(final IDataControllerContext context) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IDataControllerContext getContext() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Null input gives an empty set. Each string goes through Joda's LocalDate constructor, so a
	 * malformed string throws IllegalArgumentException. The tree set keeps dates in chronological
	 * order and merges duplicates.
	 */
	protected SortedSet<LocalDate> convertToLocalDates(final SortedSet<String> dateStrings) {
		final SortedSet<LocalDate> dates = Sets.newTreeSet();
		if (dateStrings == null) {
			return dates;
		}

		for (final String dateString : dateStrings) {
			dates.add(new LocalDate(dateString));
		}
		return dates;
	}

	/**
	 * An empty name set is treated the same as null. For example, a tag with an empty set picks
	 * getResourceURL(tag), and a null tag with no names picks the no-argument form.
	 */
	protected String resolveTagAndNamesURL(final Tag tag, final Set<String> names, final ResourceUrlResolver resolver) {
		final boolean hasTags = tag != null;
		final boolean hasNames = (names != null) && !names.isEmpty();

		String resourceURL;
		if (hasTags && hasNames) {
			resourceURL = resolver.getResourceURL(tag, names);
		} else if (hasTags) {
			resourceURL = resolver.getResourceURL(tag);
		} else if (hasNames) {
			resourceURL = resolver.getResourceURL(names);
		} else {
			resourceURL = resolver.getResourceURL();
		}
		return resourceURL;
	}
}
