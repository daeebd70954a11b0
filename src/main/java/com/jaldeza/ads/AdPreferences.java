/*
 * Thin wrapper over one private SharedPreferences file, ad_prefs, opened once from the activity.
 */
package com.jaldeza.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads code's own preferences file (key_showpopup, more_key).
 */
final class AdPreferences {
	private final SharedPreferences prefs;

	AdPreferences(Activity activity) {
		this.prefs = activity.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
	}

	final String getString(String key, String defValue) {
		return this.prefs.getString(key, defValue);
	}

	final void putString(String key, String value) {
		// commit() writes synchronously on the calling thread before it returns.
		this.prefs.edit().putString(key, value).commit();
	}
}
