/*
 * Walker base with three parts: a dynamic circle body sized from the sprite, a walk animation set
 * up in onStart, and takeDamage. After PhysicsEntity's handling and tickStun, takeDamage launches
 * toward a nonzero hitSide or drops the walker out on zero.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.entity.PhysicsEntity;

import java.util.Arrays;

/**
 * Walker: PhysicsEntity.b() keeps it walking at maxSpeed and turns it at walls. The last tile is
 * the squashed frame, so the walk leaves it out. A stomp (hitSide 0) squashes it; a bullet, which
 * sets hitSide to the player's side, knocks it off the level.
 */
public abstract class Worm extends PhysicsEntity {

	public Worm(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, 1, world, bodyType, fixture, camera);
		maxSpeed = 2;
	}

	/**
	 * A circle a little inside the sprite, so the sprites overlap when the bodies touch. b() gives
	 * it the spawn line's body type when it wakes.
	 */
	@Override
	public void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		// The radius is 0.45 of the smaller of M() and O(): 64 and 48 give 21.6.
		body = org.andengine.d.a.a.d.a(world, K(), L(), Math.min(M(), O()) * 0.45f,
				BodyType.DynamicBody, fixture);
		world.a(new org.andengine.d.a.a.b(this, body));
	}

	@Override
	public void onStart() {
		long[] frames = new long[au()];
		Arrays.fill(frames, 150);
		// The last tile gets 0 ms. au() must be at least 1, or frames[-1] throws.
		frames[au() - 1] = 0;
		a(frames);
	}

	/**
	 * tickStun must come before launch, which zeroes stunTimer.
	 */
	@Override
	public void takeDamage() {
		super.takeDamage();
		tickStun();
		if (hitSide != 0)
			launch(hitSide);
		else
			dropOut();
	}
}
