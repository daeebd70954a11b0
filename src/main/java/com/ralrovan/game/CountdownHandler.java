/*
 * Each live call writes the localised time label and timeLeft into scene.timeText. When timeLeft
 * is zero or below, it calls triggerEndLevel instead.
 */
package com.ralrovan.game;

import com.app.main.R;

import org.andengine.b.b.b.b;
import org.andengine.c.a.c;

/**
 * Timer callback that lowers timeLeft by one per call and does nothing once levelFinished is set.
 */
final class CountdownHandler implements org.andengine.b.b.b.a_2 {

	final LevelScene2 scene;
	boolean warned;

	CountdownHandler(LevelScene2 scene) {
		this.scene = scene;
		warned = false;
	}

	@Override
	public final void a(b pTimerHandler) {
		if (!scene.levelFinished) {
			if (scene.timeLeft > 0) {
				// warned is set on the first call at 50 or less. That call pulses timeText, shows
				// hurry_up on the HUD, plays its sound, and hands the message to HurryUpCallback
				// through a c modifier of 2.
				if (scene.timeLeft <= 50 && !warned) {
					scene.timeText.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.h[]{new org.andengine.c.a.t(0.9f, 1, 1.1f), new org.andengine.c.a.t(0.9f, 1.1f, 1)})));
					warned = true;
					final org.andengine.c.f.b_2 hurryUpMessage = new org.andengine.c.f.b_2(600, 450, scene.resourcesManager.messageFont, scene.resourcesManager.activity.getString(R.string.hurry_up), scene.vbo);
					scene.hud.c(hurryUpMessage);
					if (scene.resourcesManager.hurryUpSound != null) scene.resourcesManager.hurryUpSound.e();
					scene.a(new c(2, new HurryUpCallback(this, hurryUpMessage)));
				}
				scene.timeText.a(scene.resourcesManager.activity.getString(R.string.time) + "\n" + scene.timeLeft);
			} else LevelScene2.triggerEndLevel(scene, true, true);
			// The decrement follows the display. For example, timeLeft 1 shows 1 and becomes 0,
			// and the next call ends the level.
			scene.timeLeft--;
		}
	}
}
