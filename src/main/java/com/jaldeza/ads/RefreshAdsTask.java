/*
 * Runnable that hands its AdBase, and that base's activity, to AdBase.runIfReady.
 */
package com.jaldeza.ads;

/**
 * Posted by refreshAds (the ads buttons); displays an ad if the activity is ready.
 */
final class RefreshAdsTask implements Runnable {
	final AdBase base;

	RefreshAdsTask(AdBase base) {
		this.base = base;
	}

	@Override
	public final void run() {
		AdBase.runIfReady(this.base, this.base.activity);
	}
}
