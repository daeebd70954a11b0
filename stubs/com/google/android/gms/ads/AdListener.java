// Stand-in for the Google Mobile Ads SDK (pre-20 play-services-ads) AdListener, under the names the
// project's code overrides: a() loaded, b() opened, c() closed, d() left application.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void a() {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
