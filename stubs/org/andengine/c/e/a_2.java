// Stands in for the AndEngine engine: AnimatedSprite (frame k shows tile k; frames of 0 ms are skipped).
package org.andengine.c.e;

public class a_2 extends i {

	private long[] stubDurations;
	private boolean stubLoop, stubRunning, stubStarted;
	private b_2 stubListener;
	private float stubProgress;
	private int stubFrame;

	public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	/** animate every tile for the same time, looping. */
	public void a(long frameMs) {
		long[] durations = new long[au()];
		java.util.Arrays.fill(durations, frameMs);
		stubAnimate(durations, true, null);
	}

	/** animate, looping. */
	public void a(long[] durations) {
		stubAnimate(durations, true, null);
	}

	/** animate once and stay on the last frame. */
	public void b(long[] durations) {
		stubAnimate(durations, false, null);
	}

	/** animate once, then the listener's finished call. */
	public void c(long[] durations, b_2 listener) {
		stubAnimate(durations, false, listener);
	}

	/** stopAnimation. */
	public void am() {
		this.stubRunning = false;
	}

	/** stopAnimation(tileIndex). */
	public void d(int tile) {
		this.stubRunning = false;
		e(tile);
	}

	/** isAnimationRunning. */
	public boolean al() {
		return this.stubRunning;
	}

	private void stubAnimate(long[] durations, boolean loop, b_2 listener) {
		this.stubDurations = durations;
		this.stubLoop = loop;
		this.stubListener = listener;
		this.stubProgress = 0;
		this.stubStarted = false;
		this.stubRunning = true;
	}

	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		if (!this.stubRunning) {
			return;
		}
		long total = 0;
		for (long d : this.stubDurations) {
			total += d;
		}
		if (!this.stubStarted) {
			this.stubStarted = true;
			this.stubFrame = 0;
			e(0);
			if (this.stubListener != null) {
				this.stubListener.b();
				this.stubListener.a(0);
			}
		}
		this.stubProgress += secondsElapsed * 1000;
		if (this.stubProgress > total) {
			if (!this.stubLoop) {
				this.stubRunning = false;
				if (this.stubListener != null) {
					this.stubListener.a();
				}
				return;
			}
			// A looped animation wraps round here without ever calling the listener's c(), the
			// loop-finished call that AndEngine makes each time a loop ends.
			this.stubProgress = total > 0 ? this.stubProgress % total : 0;
		}
		int frame = 0;
		for (long end = this.stubDurations[0]; end <= this.stubProgress && frame < this.stubDurations.length - 1; end += this.stubDurations[++frame]) {
		}
		if (frame != this.stubFrame) {
			this.stubFrame = frame;
			e(frame);
			if (this.stubListener != null) {
				this.stubListener.a(frame);
			}
		}
	}
}
