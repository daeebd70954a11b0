// Stand-in for the Google Mobile Ads SDK InterstitialAd: no network and no real ad. A load completes
// on the main looper and reports loaded; show() reports opened, then closed, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
	private final Handler main = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Every load succeeds here and never calls onAdFailedToLoad, whereas the SDK fetches an ad
		// over the network and can report a failure.
		main.post(() -> {
			loaded = true;
			Log.i("Ads", "interstitial loaded (no real ad): " + adUnitId);
			if (listener != null)
				listener.a();
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		main.post(() -> {
			Log.i("Ads", "interstitial shown and closed (no real ad)");
			if (listener != null) {
				listener.b();
				listener.c();
			}
		});
	}
}
