// Stand-in for the analytics event logger: writes each event to the Android log.
package com.tracking.events;

import android.util.Log;

public final class EventLogger {
	public static void log(String event) {
		Log.i("EventLogger", event);
	}
}
