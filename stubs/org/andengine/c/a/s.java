// Stands in for the AndEngine engine: RotationByModifier.
package org.andengine.c.a;

public class s extends org.andengine.c.d.b {

	private float stubTurned;

	public s(float duration, float degrees) {
		super(duration, 0, degrees, null, null);
	}

	protected void stubSet(org.andengine.c.a_2 item, float value) {
		item.e(item.Q() + value - this.stubTurned);
		this.stubTurned = value;
	}

	public void stubReset() {
		super.stubReset();
		this.stubTurned = 0;
	}
}
