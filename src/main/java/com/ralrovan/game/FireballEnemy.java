/*
 * Each frame, onFrame passes its touch flag through harm and stores the result; harm is static so
 * that ChainEnemy uses the same rule.
 */
package com.ralrovan.game;

import com.game.entity.TimedSpawner;
import org.andengine.opengl.c.c.c;

/** Lava fireball: it has no body, so the player is checked against the sprite. */
final class FireballEnemy extends TimedSpawner {

	boolean hit;
	final LevelScene2 scene;

	FireballEnemy(LevelScene2 scene, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e vbo, org.andengine.b.a.a_2 camera) {
		super(x, y, pTextureRegion, vbo, camera);
		this.scene = scene;
	}

	@Override
	public final void onFrame() {
		this.hit = harm(this.scene, this, this.hit);
	}

	/**
	 * The harm branch of resolveEnemyCollision for hazards without a body: a touch costs the player
	 * a hit, or the level at power 0. Returns whether they touch, so one touch harms once.
	 */
	static boolean harm(LevelScene2 scene, org.andengine.c.c_2 hazard, boolean touching) {
		// A dead player or no touch returns false, which clears the flag so the next touch can do
		// harm again.
		if (scene.player.dead || !scene.player.a(hazard))
			return false;
		// Only the first frame of a touch does harm, and not while the player is invulnerable; the
		// flag stays true afterwards, so the rest of that touch does no harm.
		if (!touching && !scene.player.isInvulnerable()) {
			if (scene.player.getPowerLevel() == 0)
				LevelScene2.triggerEndLevel(scene, true, false);
			else
				scene.player.takeHit();
		}
		return true;
	}
}
