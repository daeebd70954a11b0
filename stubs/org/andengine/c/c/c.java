// Stands in for the AndEngine engine: IOnSceneTouchListener.
package org.andengine.c.c;

public interface c {

	/** onSceneTouchEvent, called when no touch area took the event. */
	boolean a(e scene, org.andengine.e.b.a_2 event);
}
