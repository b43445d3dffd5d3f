/*
 * The name plus the first and last date of an attribute, compared by value over all three fields
 * with nulls allowed. Both dates go out to JSON as ISO text through ToStringSerializer, e.g.
 * 2009-06-01, not as Joda bean properties.
 */
package com.teltavo.model.view;

import java.util.Objects;

import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/** The name and date span of an attribute visible to the user. */
public class AttributeViewSummary {
	private final String name;
	private final LocalDate startDate;
	private final LocalDate endDate;

	public AttributeViewSummary(String name, LocalDate startDate, LocalDate endDate) {
		this.name = name;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public String getName() {
		return name;
	}

	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getStartDate() {
		return startDate;
	}

	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getEndDate() {
		return endDate;
	}

	/**
	 * Two summaries with the same name but different date spans are not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof AttributeViewSummary)) {
			return false;
		}
		AttributeViewSummary s = (AttributeViewSummary) o;
		return Objects.equals(name, s.name) && Objects.equals(startDate, s.startDate)
				&& Objects.equals(endDate, s.endDate);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, startDate, endDate);
	}
}
