/*
 * Runs as a per-frame update handler that reads the strip's touch test and writes the manager's
 * checkpoint fields. It is guarded by the scene's checkpointPassed, so it records at most once per
 * level scene.
 */
package com.ralrovan.game;

import com.badlogic.gdx.math.Vector2;

import com.platformer.game.manager.ResourcesManager;

/**
 * Watches the checkpoint's tall strip. The first time the player crosses it the manager keeps the
 * place (body position, in metres) and the score, and a restart of the level begins there.
 */
final class CheckpointHandler implements org.andengine.b.b.c {

	final LevelScene2 scene;
	private final org.andengine.c.b.b strip;

	CheckpointHandler(LevelScene2 scene, org.andengine.c.b.b strip, org.andengine.d.b.e object) {
		this.scene = scene;
		this.strip = strip;
	}

	@Override
	public void a(float secondsElapsed) {
		// A dead player crossing the strip does not count, so dying on it leaves the checkpoint
		// unset.
		if (!this.scene.checkpointPassed && !this.scene.player.dead && this.strip.a(this.scene.player)) {
			this.scene.checkpointPassed = true;
			ResourcesManager manager = ResourcesManager.getInstance();
			Vector2 position = this.scene.player.getBody().getPosition();
			manager.checkpointReached = true;
			manager.checkpointX = position.x;
			manager.checkpointY = position.y;
			// The score stored is the score at this moment, not the score at the end of the level.
			manager.checkpointScore = this.scene.score;
		}
	}

	@Override
	public void b_() {
	}
}
