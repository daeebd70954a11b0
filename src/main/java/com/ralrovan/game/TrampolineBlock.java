/*
 * Ties a Trampoline to a level scene: on each call of b it checks the scene's player and starts
 * the bounce when the player is above the spring and not rising.
 */
package com.ralrovan.game;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.Trampoline;

/** The level's trampoline: it springs when the player comes down on it. */
final class TrampolineBlock extends Trampoline {

	final LevelScene2 scene;

	TrampolineBlock(LevelScene2 scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
		super(x, y, region, vbo);
		this.scene = scene;
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		EntityConfig player = this.scene.player;
		// Bounces only if player.a(this) holds, the player is alive, its L() exceeds this block's,
		// and its y velocity is zero or downward, so a player still rising past the spring is
		// ignored.
		if (player.a(this) && !player.dead && player.L() > L() && player.getBody().getLinearVelocity().y <= 0) {
			this.bounce(player);
		}
	}
}
