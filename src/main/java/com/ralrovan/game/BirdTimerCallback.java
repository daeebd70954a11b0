/*
 * Each tick reverses the bird's horizontal velocity and zeroes its vertical one, so 3 becomes -3;
 * a finished bird is left as it is.
 */
package com.ralrovan.game;

import com.platformer.game.level.enemy.Bird;

/** The bird's repeating 4 s timer: it turns the bird round. */
final class BirdTimerCallback implements org.andengine.b.b.b.a_2 {

	final Bird bird;

	BirdTimerCallback(LevelScene2 scene, Bird bird) {
		this.bird = bird;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		if (!bird.isFinished())
			bird.body.setLinearVelocity(-bird.body.getLinearVelocity().x, 0);
	}
}
