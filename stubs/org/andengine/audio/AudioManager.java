// Stands in for the AndEngine engine: MusicManager / SoundManager. There is no sound device, so the
// master volume has nothing to act on.
package org.andengine.audio;

public class AudioManager {

	/** setMasterVolume. */
	public void a(float masterVolume) {
	}
}
