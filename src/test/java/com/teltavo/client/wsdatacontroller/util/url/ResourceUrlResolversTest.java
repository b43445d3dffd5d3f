/*
 * These tests pin the exact strings the URL resolvers build from a base path. A single name
 * becomes one percent-encoded path segment with a trailing slash. Tags, name sets and flags become
 * query parameters, and dates are written as yyyy-MM-dd. A null optional argument is simply left
 * out. The names resolver has a second base path that is used for name-listing URLs.
 */
package com.teltavo.client.wsdatacontroller.util.url;

import static org.junit.Assert.assertEquals;

import com.teltavo.model.Tag;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import org.joda.time.LocalDate;
import org.junit.Test;

public class ResourceUrlResolversTest {

	private static final String NAME = "APxJP21TeltavoMH.Total Risk";
	/**
	 * In the encoded form, the dot becomes %2E and the space becomes %20, not "+".
	 */
	private static final String ENCODED = "APxJP21TeltavoMH%2ETotal%20Risk";
	private static final LocalDate START = new LocalDate("2015-01-01");
	private static final LocalDate END = new LocalDate("2015-03-31");

	private final ResourceUrlResolver assets = new ResourceUrlResolver("/assets");
	private final NamesResourceUrlResolver attributes = new NamesResourceUrlResolver("/attributes", "/attributeNames");

	@Test
	public void namesBecomeOneEncodedSegment() {
		// With no name the result is the base path plus a trailing slash.
		assertEquals("/assets/", assets.getResourceURL());
		assertEquals("/assets/AP21TeltavoMH-S/", assets.getResourceURL("AP21TeltavoMH-S"));
		assertEquals("/assets/" + ENCODED + "/", assets.getResourceURL(NAME));
		String url = assets.getResourceURL("a/b?c#d");
		assertEquals("/assets/a%2Fb%3Fc%23d/", url);
		// Splitting "/assets/a%2Fb%3Fc%23d/" on "/" gives "", "assets" and the encoded name, three
		// parts in all. This shows the slash inside the name was encoded and added no extra
		// segment.
		assertEquals(3, url.split("/").length);
	}

	@Test
	public void tagsAndNamesAreQueryParameters() {
		Tag tag = new Tag("Bench mark");
		assertEquals("/assets?tag=Bench%20mark", assets.getResourceURL(tag));
		// Names are joined by a bare comma, and each name is encoded on its own. The expected
		// string also fixes the order of the two names.
		assertEquals("/assets?names=" + ENCODED + ",b", assets.getResourceURL(Sets.newHashSet("b", NAME)));
		assertEquals("/assets?tag=Bench%20mark&names=a", assets.getResourceURL(tag, Sets.newHashSet("a")));
		// A null tag falls back to the plain base URL instead of adding an empty tag parameter.
		assertEquals("/assets/", assets.getResourceURL((Tag) null));
		// Name-listing URLs use the second base path, /attributeNames.
		assertEquals("/attributeNames?tag=Bench%20mark", attributes.getNamesResourceURL(tag));
	}

	@Test
	public void datesAndDateRanges() {
		assertEquals("/tradingCalendar/US?startDate=2015-01-01&endDate=2015-03-31",
				new ResourceUrlResolver("/tradingCalendar").getResourceURL("US", START, END));
		assertEquals("/attributes/" + ENCODED + "/2015-03-31/", attributes.getResourceURL(NAME, END));
		// A restrict set id becomes a query parameter. Once there is a query, the trailing slash
		// after the date is dropped.
		assertEquals("/attributes/x/2015-03-31?restrictSetId=7", attributes.getResourceURL("x", END, "7"));
		// When names are a set, the date becomes a query parameter and the null restrict set id is
		// left out.
		assertEquals("/attributes?names=a,b&date=2015-03-31", attributes.getResourceURL(Sets.newHashSet("a", "b"), END, null));
		assertEquals("/attributes/x/dates?startDate=2015-01-01", attributes.getDatesResourceURL("x", START, null));
		// With both dates null there is no query, so the path ends in a slash.
		assertEquals("/attributes/x/dates/", attributes.getDatesResourceURL("x", null, null));
		assertEquals("/attributes/x/dateRange?endDate=2015-03-31", attributes.getDateRangeResourceURL("x", null, END));
		assertEquals("/attributeNames/", attributes.getNamesResourceURL());
		// The dated names listing also adds active=true ahead of the two dates.
		assertEquals("/attributeNames?active=true&startDate=2015-01-01&endDate=2015-03-31",
				attributes.getNamesResourceURL(START, END));
	}

	@Test
	public void riskModelsAndClassifications() {
		NamesResourceUrlResolver models = new NamesResourceUrlResolver("/factorRiskModels", "/factorRiskModelNames");
		// Segment order is model, date, "exposures", then factor.
		assertEquals("/factorRiskModels/m/2015-03-31/exposures/f/", models.getExposureResourceURL("m", "f", END, null));
		assertEquals("/factorRiskModels/m/2015-03-31/exposures?names=f&restrictSetId=7",
				models.getExposuresResourceURL("m", Sets.newHashSet("f"), END, "7"));
		assertEquals("/factorRiskModels/m/exposures/f/dates/", models.getExposureDatesResourceURL("m", "f", null, null));
		ClassificationsUrlResolver classifications = new ClassificationsUrlResolver("/classifications", "/classificationNames");
		// The mode is sent as a query parameter on the base path.
		assertEquals("/classifications?mode=FULL", classifications.getModeResourceURL("FULL"));
		assertEquals("/classifications/c/2015-03-31?mode=HEADER",
				classifications.getResourceURL("c", END, ImmutableMap.of("mode", "HEADER")));
	}

	@Test
	public void taskQueries() {
		TaskUrlResolver tasks = new TaskUrlResolver("/tasks");
		// Null dates are left out, but a false archive flag is still sent. With every argument
		// null, the result is just "/tasks/".
		assertEquals("/tasks?names=My%20Task&taskType=RISK&archiveStatus=false",
				tasks.getTaskHeaders("My Task", "RISK", null, null, false));
		assertEquals("/tasks/", tasks.getTaskHeaders(null, null, null, null, null));
		assertEquals("/tasks/My%20Task/instances?taskType=RISK", tasks.getTaskInstances("My Task", "RISK", null));
		assertEquals("/tasks?archiveStatus=true", tasks.getTasksResourceURL(true));
	}
}
