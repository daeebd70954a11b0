/*
 * Hopping enemy with no steady walk, since maxSpeed is 0; its only movement is a velocity reset
 * each time it lands.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.platformer.game.manager.ResourcesManager;

/**
 * Swims after the player in hops: whenever it sinks back to its spawn height, it springs up and
 * towards him (its fixture passes through the ground).
 */
public abstract class Octopus extends Worm {

	private final float baseY;

	public Octopus(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 0;
		baseY = y;
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// Fires only when L() is at or below baseY and the y velocity is not positive. The new y
		// velocity of 12 ends the condition, so the reset happens once per landing. Equal K()
		// values pick -3, and ResourcesManager's level must be set while the octopus is active.
		if (isActivated() && !isFinished() && L() <= baseY && body.getLinearVelocity().y <= 0)
			body.setLinearVelocity(K() < ResourcesManager.getInstance().level.player.K() ? 3 : -3, 12);
	}
}
