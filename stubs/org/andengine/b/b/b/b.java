// Stands in for the AndEngine engine: TimerHandler.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {

	private float seconds;
	private float elapsed;
	private boolean triggered;
	private final boolean autoReset;
	private final a_2 callback;

	public b(float seconds, a_2 callback) {
		this(seconds, false, callback);
	}

	public b(float seconds, boolean autoReset, a_2 callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	/** setTimerSeconds. */
	public void b(float seconds) {
		this.seconds = seconds;
	}

	@Override
	public void a(float secondsElapsed) {
		if (this.autoReset) {
			this.elapsed += secondsElapsed;
			while (this.elapsed >= this.seconds) {
				this.elapsed -= this.seconds;
				this.callback.a(this);
				// A period of zero or less gives one callback per update here; the engine's
				// TimerHandler loop has no such stop.
				if (this.seconds <= 0) {
					break;
				}
			}
		} else if (!this.triggered) {
			this.elapsed += secondsElapsed;
			if (this.elapsed >= this.seconds) {
				this.triggered = true;
				this.callback.a(this);
			}
		}
	}

	@Override
	public void b_() {
		this.triggered = false;
		this.elapsed = 0;
	}
}
