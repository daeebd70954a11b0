// Stands in for the AndEngine engine: EngineOptions.
package org.andengine.b.c;

public class EngineOptions {

	/** getUpdateThreadPriority. */
	public int l() {
		return android.os.Process.THREAD_PRIORITY_DEFAULT;
	}
}
