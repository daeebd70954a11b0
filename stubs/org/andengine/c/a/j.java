// Stands in for the AndEngine engine: LoopEntityModifier (endless).
package org.andengine.c.a;

public class j implements h {

	private final h stubInner;

	public j(h inner) {
		this.stubInner = inner;
	}

	public float stubStep(float seconds, org.andengine.c.a_2 item) {
		float left = seconds;
		int idle = 0;
		while (left > 0 && idle < 2) {
			float used = this.stubInner.stubStep(left, item);
			left -= used;
			idle = used > 0 ? 0 : idle + 1;
			if (this.stubInner.stubDone()) {
				this.stubInner.stubReset();
			}
		}
		return seconds;
	}

	public boolean stubDone() {
		return false;
	}

	public void stubReset() {
		this.stubInner.stubReset();
	}
}
