// Stands in for the AndEngine engine: BaseDurationModifier / SingleValueSpanEntityModifier.
package org.andengine.c.d;

public abstract class b implements org.andengine.c.a.h {

	private final float stubDuration, stubFrom, stubTo;
	private final org.andengine.c.a.i stubListener;
	private final org.andengine.g.g.a.EaseFunction stubEase;
	private float stubElapsed;
	private boolean stubStarted, stubFinished;

	protected b(float duration, float from, float to, org.andengine.c.a.i listener, org.andengine.g.g.a.EaseFunction ease) {
		this.stubDuration = duration;
		this.stubFrom = from;
		this.stubTo = to;
		this.stubListener = listener;
		this.stubEase = ease;
	}

	/** Sets the value on the entity. */
	protected abstract void stubSet(org.andengine.c.a_2 item, float value);

	public float stubStep(float seconds, org.andengine.c.a_2 item) {
		if (this.stubFinished) {
			return 0;
		}
		if (!this.stubStarted) {
			this.stubStarted = true;
			stubSet(item, this.stubFrom);
			if (this.stubListener != null) {
				this.stubListener.a(item);
			}
		}
		float used = Math.min(seconds, this.stubDuration - this.stubElapsed);
		this.stubElapsed = used < seconds ? this.stubDuration : this.stubElapsed + used;
		float p = this.stubDuration <= 0 ? 1 : this.stubElapsed / this.stubDuration;
		stubSet(item, this.stubFrom + (this.stubTo - this.stubFrom) * (this.stubEase == null ? p : this.stubEase.stubApply(p)));
		if (this.stubElapsed >= this.stubDuration) {
			this.stubFinished = true;
			if (this.stubListener != null) {
				this.stubListener.a(this, item);
			}
		}
		return used;
	}

	public boolean stubDone() {
		return this.stubFinished;
	}

	public void stubReset() {
		this.stubElapsed = 0;
		this.stubStarted = false;
		this.stubFinished = false;
	}
}
