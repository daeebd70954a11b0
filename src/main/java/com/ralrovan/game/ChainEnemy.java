/*
 * The superclass frame step runs first, then FireballEnemy.harm, and the touch flag harm returns
 * is stored so one touch does harm only once.
 */
package com.ralrovan.game;

import com.platformer.game.level.enemy.Chain;
import org.andengine.opengl.c.c.c;

/** Chain ball (chain and chain2): touching it harms the player; nothing kills it. */
final class ChainEnemy extends Chain {

	boolean hit;
	final LevelScene2 scene;

	ChainEnemy(LevelScene2 scene, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e vbo, org.andengine.b.a.a_2 camera) {
		super(x, y, pTextureRegion, vbo, camera);
		this.scene = scene;
	}

	@Override
	protected final void b(float secondsElapsed) {
		super.b(secondsElapsed);
		this.hit = FireballEnemy.harm(this.scene, this, this.hit);
	}
}
