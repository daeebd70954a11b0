/*
 * Walker that only lowers Worm's maxSpeed from 2 to 1; everything else is Worm's.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** The slowest walker. */
public abstract class Snail extends Worm {

	public Snail(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 1;
	}
}
