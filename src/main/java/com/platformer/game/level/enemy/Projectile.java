/*
 * Bird subclass whose only change is maxSpeed 6, the highest default speed here. speedY stays 0,
 * so there is no vertical patrol.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A thrown shot: flies left at maxSpeed until a bullet or a stomp stops it. */
public abstract class Projectile extends Bird {

	public Projectile(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 6;
	}
}
