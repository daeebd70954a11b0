// Stands in for the AndEngine engine: Music (no sound device; keeps its playing state and volume).
package org.andengine.a.a;

public class a_2 {

	private boolean playing;
	private float volume = 1;

	public a_2(String name) {
	}

	/** play. */
	public void e() {
		this.playing = true;
	}

	/** pause. */
	public void f() {
		this.playing = false;
	}

	/** resume. */
	public void g() {
		this.playing = true;
	}

	/** seekTo(0): rewinds, keeps the playing state. */
	public void k() {
	}

	/** isPlaying. */
	public boolean l() {
		return this.playing;
	}

	/** setVolume. */
	public void c(float volume) {
		this.volume = volume;
	}

	/** setVolume (called through a field the code treats as an entity). */
	public void h(float volume) {
		this.volume = volume;
	}
}
