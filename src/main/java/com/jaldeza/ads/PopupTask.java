/*
 * Runnable that handles one popup request.
 */
package com.jaldeza.ads;

/**
 * Posted by showPopup. Shows a loaded interstitial while popups are enabled; after an ad closed
 * (popupEnabled false) this request is skipped and popups are enabled again.
 */
final class PopupTask implements Runnable {
	final AdBase base;

	PopupTask(AdBase base) {
		this.base = base;
	}

	@Override
	public final void run() {
		// Any miss sets popupEnabled again, so one skipped request re-arms the next. Setup runs
		// only when no interstitial exists, not while one is still loading.
		if (this.base.popupEnabled && this.base.interstitial != null
				&& this.base.interstitial.isLoaded()) {
			this.base.interstitial.show();
		} else {
			this.base.popupEnabled = true;
			if (this.base.interstitial == null) {
				this.base.setupInterstitial();
			}
		}
	}
}
