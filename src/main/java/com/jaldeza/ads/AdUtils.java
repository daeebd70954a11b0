/*
 * Static helper that gates ad display on the activity's state.
 */
package com.jaldeza.ads;

import android.app.Activity;

final class AdUtils {
	/**
	 * An ad may be displayed only while the activity is not finishing.
	 */
	static boolean isReady(Activity activity) {
		return !activity.isFinishing();
	}
}
