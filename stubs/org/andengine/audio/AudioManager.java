// Stands in for the AndEngine engine: MusicManager / SoundManager (master volume only).
package org.andengine.audio;

public class AudioManager {

	private float masterVolume = 1;

	/** setMasterVolume. */
	public void a(float masterVolume) {
		this.masterVolume = masterVolume;
	}

	public float getMasterVolume() {
		return this.masterVolume;
	}
}
