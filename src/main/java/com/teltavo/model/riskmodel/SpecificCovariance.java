/*
 * Records one asset pair's specific covariance as a primitive double. The pair is kept in the
 * order given, and with no equals two records compare by identity.
 */
package com.teltavo.model.riskmodel;

import com.teltavo.model.asset.Asset;

/**
 * The specific (non-factor) covariance of two assets.
 */
public class SpecificCovariance {
	private final Asset asset1;
	private final Asset asset2;
	private final double covariance;

	public SpecificCovariance(Asset asset1, Asset asset2, double covariance) {
		this.asset1 = asset1;
		this.asset2 = asset2;
		this.covariance = covariance;
	}

	public Asset getAsset1() {
		return asset1;
	}

	public Asset getAsset2() {
		return asset2;
	}

	public double getCovariance() {
		return covariance;
	}
}
