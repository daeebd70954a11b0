/*
 * Calls showPopup on the shared instance, which initAds must already have created.
 */
package com.jaldeza.ads;

final class ShowInterstitialTask implements Runnable {

	@Override
	public final void run() {
		AdManager.instance.showPopup();
	}
}
