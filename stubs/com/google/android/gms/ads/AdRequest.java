/*
 * Stand-in for the ad request of the Google Mobile Ads SDK. The ad service is not rebuilt here:
 * the builder takes the test device id and builds a request that no server receives.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		/**
		 * The device id is dropped in this stub; the Google Mobile Ads builder records it so that
		 * the device is served test ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
