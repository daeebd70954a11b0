/*
 * Stationary enemy with maxSpeed 0, whose onStart runs Worm's animation setup only while enabled
 * is set.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.game.LevelScene2;

/** A fixed cactus (static body). It sways only while enabled, which spawnEnemy clears. */
public abstract class Cactus extends Worm {

	/**
	 * Read only when onStart runs; nothing here stops an animation that has already started.
	 */
	public boolean enabled = true;

	public Cactus(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera, LevelScene2 level) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 0;
	}

	@Override
	public void onStart() {
		if (enabled)
			super.onStart();
	}
}
