package com.teltavo.model.view;

/**
 * A short listing entry for a portfolio: its name and description.
 */
public class PortfolioViewSummary {
	private final String name;
	private final String description;

	public PortfolioViewSummary(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
