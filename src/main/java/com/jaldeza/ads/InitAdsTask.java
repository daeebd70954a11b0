/*
 * Runnable wrapper, so setupInterstitial runs on whichever thread the task is posted to.
 */
package com.jaldeza.ads;

/**
 * Posted by AdBase.init; creates and loads the first interstitial on the UI thread.
 */
final class InitAdsTask implements Runnable {
	final AdBase base;

	InitAdsTask(AdBase base) {
		this.base = base;
	}

	@Override
	public final void run() {
		this.base.setupInterstitial();
	}
}
