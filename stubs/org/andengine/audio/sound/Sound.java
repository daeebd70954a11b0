// Stands in for the AndEngine engine: Sound (no sound device; keeps its state only).
package org.andengine.audio.sound;

public class Sound {

	private boolean playing;

	public Sound(String name) {
	}

	/** play. */
	public void e() {
		this.playing = true;
	}

	public void play() {
		this.playing = true;
	}

	/** stop. */
	public void f() {
		this.playing = false;
	}

	/** resume. */
	public void g() {
		this.playing = true;
	}

	public void release() {
		this.playing = false;
	}

	public boolean isPlaying() {
		return this.playing;
	}
}
