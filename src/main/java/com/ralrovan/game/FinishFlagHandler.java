/*
 * Plays two roles. As an update handler it tests the pole every frame, and as the flag modifier's
 * listener it ends the level once the slide finishes. finishReached stops a second touch from
 * firing, and completeLevel runs only from the modifier callback, right after flagLowered is set.
 */
package com.ralrovan.game;

/**
 * Watches the finish pole. When the player touches it the player stops, the timer and the music
 * stop, the flag slides down the pole, and then the level is complete.
 */
final class FinishFlagHandler implements org.andengine.b.b.c, org.andengine.c.a.i {

	final LevelScene2 scene;
	private final org.andengine.c.e.h pole;
	private final org.andengine.c.e.a_2 flag;
	private final float poleY;

	FinishFlagHandler(LevelScene2 scene, org.andengine.c.e.h pole, org.andengine.c.e.a_2 flag, float poleY) {
		this.scene = scene;
		this.pole = pole;
		this.flag = flag;
		this.poleY = poleY;
	}

	@Override
	public void a(float secondsElapsed) {
		if (!this.scene.finishReached && !this.scene.player.dead && this.pole.a(this.scene.player)) {
			this.scene.finishReached = true;
			this.scene.levelFinished = true;
			this.scene.exiting = true;
			this.scene.player.movementEnabled = false;
			this.scene.player.stopRunning();
			if (this.scene.levelMusic != null) {
				this.scene.levelMusic.f();
			}
			if (this.scene.resourcesManager.clearSound != null) {
				this.scene.resourcesManager.clearSound.e();
			}
			// For example, poleY 400, pole O() 320 and flag O() 64 give 400 - 160 + 32 = 272.
			float bottom = this.poleY - this.pole.O() / 2 + this.flag.O() / 2;
			// Slides the flag over 1.0 s from its current L() to bottom; this handler is the
			// listener, so the two-argument a() below runs when the slide ends.
			this.flag.a(new org.andengine.c.a.m(1.0f, this.flag.L(), bottom, this));
		}
	}

	@Override
	public void b_() {
	}

	@Override
	public void a(Object pEntity) {
	}

	@Override
	public void a(org.andengine.g.g.g pEntityModifier, Object pEntity) {
		this.scene.flagLowered = true;
		this.scene.completeLevel();
	}
}
