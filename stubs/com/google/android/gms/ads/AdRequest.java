// Stand-in for the ad SDK, which no registry serves here: only the members this app calls.
package com.google.android.gms.ads;

/** An ad request; there is no ad server, so it carries nothing. */
public class AdRequest {
	public static class Builder {
		/**
		 * Ignores the id here, whereas the real builder records it as a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
