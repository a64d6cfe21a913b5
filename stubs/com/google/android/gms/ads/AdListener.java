// Stand-in for the ad SDK, which no registry serves here: only the members this app calls.
package com.google.android.gms.ads;

/** Receives an ad's outcome; each callback does nothing unless overridden. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
