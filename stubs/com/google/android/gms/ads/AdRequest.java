// Stand-in for the Google Mobile Ads SDK AdRequest: an ad request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
	AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
