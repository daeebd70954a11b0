// Stands in for the AndEngine engine: MoveYModifier.
package org.andengine.c.a;

public class m extends org.andengine.c.d.b {

	public m(float duration, float fromY, float toY) {
		super(duration, fromY, toY, null, null);
	}

	public m(float duration, float fromY, float toY, i listener) {
		super(duration, fromY, toY, listener, null);
	}

	public m(float duration, float fromY, float toY, org.andengine.g.g.a.EaseFunction ease) {
		super(duration, fromY, toY, null, ease);
	}

	public m(float duration, float fromY, float toY, i listener, org.andengine.g.g.a.EaseFunction ease) {
		super(duration, fromY, toY, listener, ease);
	}

	protected void stubSet(org.andengine.c.a_2 item, float value) {
		item.d(value);
	}
}
