/*
 * Feeds interstitial events back into the owning AdBase: a and b clear the shared adsEnabled flag,
 * onAdFailedToLoad and c set it. c also clears popupEnabled, shows a pending exit dialog once, and
 * loads a new interstitial.
 */
package com.jaldeza.ads;

import com.google.android.gms.ads.AdListener;

final class AdEventListener extends AdListener {
	final AdBase owner;

	AdEventListener(AdBase base) {
		this.owner = base;
	}

	@Override
	public final void a() {
		AdBase.adsEnabled = false;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		AdBase.adsEnabled = true;
	}

	@Override
	public final void b() {
		AdBase.adsEnabled = false;
	}

	@Override
	public final void c() {
		AdBase.adsEnabled = true;
		this.owner.popupEnabled = false;
		if (this.owner.exitRequested) {
			this.owner
					.showExitDialog(this.owner.activity);
			this.owner.exitRequested = false;
		}
		this.owner.setupInterstitial();
	}

	@Override
	public final void d() {
	}
}
