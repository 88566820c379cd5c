/*
 * Stand-in for Google Mobile Ads' full-screen ad (com.google.android.gms.ads.InterstitialAd).
 * Ad services are not rebuilt: no ad ever loads, isLoaded() is always false and show() shows nothing,
 * so every screen takes its "no ad" path.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * This is always false here, while the real one is true once an ad has loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
