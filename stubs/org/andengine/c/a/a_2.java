// Stands in for the AndEngine engine: AlphaModifier (the two-argument form fades out).
package org.andengine.c.a;

public class a_2 extends org.andengine.c.d.b {

	public a_2(float duration, float from, float to) {
		super(duration, from, to, null, null);
	}

	public a_2(float duration, i listener) {
		super(duration, 1, 0, listener, null);
	}

	protected void stubSet(org.andengine.c.a_2 item, float value) {
		item.i(value);
	}
}
