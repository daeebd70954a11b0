// Stands in for the AndEngine engine: ScaleModifier.
package org.andengine.c.a;

public class t extends org.andengine.c.d.b {

	public t(float duration, float from, float to) {
		super(duration, from, to, null, null);
	}

	public t(float duration, float from, float to, i listener) {
		super(duration, from, to, listener, null);
	}

	protected void stubSet(org.andengine.c.a_2 item, float value) {
		item.h(value);
	}
}
