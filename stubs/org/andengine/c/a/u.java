// Stands in for the AndEngine engine: SequenceEntityModifier.
package org.andengine.c.a;

public class u implements h {

	private final h[] stubSteps;
	private int stubIndex;

	public u(h... steps) {
		this.stubSteps = steps;
	}

	public float stubStep(float seconds, org.andengine.c.a_2 item) {
		float left = seconds;
		while (left > 0 && this.stubIndex < this.stubSteps.length) {
			h step = this.stubSteps[this.stubIndex];
			left -= step.stubStep(left, item);
			if (step.stubDone()) {
				this.stubIndex++;
			}
		}
		return seconds - left;
	}

	public boolean stubDone() {
		return this.stubIndex >= this.stubSteps.length;
	}

	public void stubReset() {
		this.stubIndex = 0;
		for (h step : this.stubSteps) {
			step.stubReset();
		}
	}
}
