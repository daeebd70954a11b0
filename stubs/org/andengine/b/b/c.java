// Stands in for the AndEngine engine: IUpdateHandler.
package org.andengine.b.b;

public interface c {

	/** onUpdate. */
	void a(float secondsElapsed);

	/** reset. */
	void b_();
}
