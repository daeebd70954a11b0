// Stands in for the AndEngine engine: Sound (no sound device, so playing it does nothing).
package org.andengine.audio.sound;

public class Sound {

	public Sound(String name) {
	}

	/** play. */
	public void e() {
	}

	public void play() {
	}

	/** stop. */
	public void f() {
	}

	/** resume. */
	public void g() {
	}

	public void release() {
	}
}
