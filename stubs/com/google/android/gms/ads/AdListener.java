/*
 * Stand-in for Google Mobile Ads' ad event callbacks (com.google.android.gms.ads.AdListener).
 * Ad services are not rebuilt: the stand-in ads never call it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
