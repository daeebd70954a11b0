// Stands in for the AndEngine engine: MoveXModifier (the code gives no duration; 0.5 s).
package org.andengine.c.a;

public class l extends org.andengine.c.d.b {

	public l(float fromX, float toX, org.andengine.g.g.a.EaseFunction ease) {
		// AndEngine's MoveXModifier takes its duration as its first argument, but these
		// constructors take none.
		super(0.5f, fromX, toX, null, ease);
	}

	public l(float fromX, float toX, i listener, org.andengine.g.g.a.EaseFunction ease) {
		super(0.5f, fromX, toX, listener, ease);
	}

	protected void stubSet(org.andengine.c.a_2 item, float value) {
		item.c(value);
	}
}
