/*
 * Runnable for AdBase that chooses between showing its interstitial and setting up a new one.
 */
package com.jaldeza.ads;

import android.app.Activity;

/**
 * Shows the interstitial if one is loaded; otherwise loads a new one.
 */
final class DisplayTask implements Runnable {
	final AdBase base;

	DisplayTask(AdBase base, Activity activity) {
		this.base = base;
	}

	@Override
	public final void run() {
		// Null is checked first, so isLoaded() never runs on a missing interstitial; both the null
		// case and the not-yet-loaded case lead to setupInterstitial.
		if (this.base.interstitial != null && this.base.interstitial.isLoaded()) {
			this.base.interstitial.show();
		} else {
			this.base.setupInterstitial();
		}
	}
}
