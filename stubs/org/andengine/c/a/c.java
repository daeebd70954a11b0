// Stands in for the AndEngine engine: DelayModifier.
package org.andengine.c.a;

public class c extends org.andengine.c.d.b {

	public c(float duration) {
		super(duration, 0, 0, null, null);
	}

	public c(float duration, i listener) {
		super(duration, 0, 0, listener, null);
	}

	protected void stubSet(org.andengine.c.a_2 item, float value) {
	}
}
