/*
 * Bird with maxSpeed 2 and speedY left at 0, so the vertical patrol never runs and only the
 * straight swim remains.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** Swims straight on at maxSpeed; its kinematic body ignores gravity. */
public abstract class SeaFish extends Bird {

	public SeaFish(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 2;
	}
}
