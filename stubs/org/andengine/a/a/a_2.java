// Stands in for the AndEngine engine: Music (no sound device; keeps its playing state).
package org.andengine.a.a;

public class a_2 {

	private boolean playing;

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

	/** setVolume: no sound device to act on. */
	public void c(float volume) {
	}

	/** setVolume (called through a field the code treats as an entity). */
	public void h(float volume) {
	}
}
