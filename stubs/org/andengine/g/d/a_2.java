// Stands in for the AndEngine engine: Debug.
package org.andengine.g.d;

public class a_2 {

	/** Debug.e. */
	public static void a(Throwable t) {
		android.util.Log.e("AndEngine", t.getMessage(), t);
	}
}
