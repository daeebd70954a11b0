/*
 * A type-3 Platform at MOTOR_SPEED whose b adds carry() after the base move and updateBody, so a
 * player standing on it shifts by the same x the platform moved on that call.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A platform with a motor: still until activate(), then it goes right, carrying the player. */
public abstract class MotorPlatform extends Platform {

	public MotorPlatform(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera,
			EntityConfig player, int levelIndex) {
		super(x, y, region, vbo, world, bodyType, fixture, camera, 3, player, MOTOR_SPEED, levelIndex);
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		this.carry();
	}
}
