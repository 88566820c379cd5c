/*
 * Stand-in for Google Mobile Ads' ad request (com.google.android.gms.ads.AdRequest) and its Builder.
 * Ad services are not rebuilt: the request carries nothing and no ad is ever served for it.
 */
package com.google.android.gms.ads;

public class AdRequest {

	AdRequest() {
	}

	public static class Builder {

		/**
		 * The argument is ignored here, while the real Builder records it in the request.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
