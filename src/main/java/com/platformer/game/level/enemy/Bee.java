/*
 * Homing flyer. After Bird's update, while activated and not finished, it resets its velocity
 * every frame to 2 along the line to the player.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.game.LevelScene2;

/** Once awake it flies straight at the player, 2 m/s. */
public abstract class Bee extends Bird {

	private final LevelScene2 level;

	public Bee(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera, LevelScene2 level) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 0;
		this.level = level;
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// Zero distance makes nor() return the zero vector, so the bee stops.
		if (isActivated() && !isFinished())
			body.setLinearVelocity(new Vector2(level.player.K() - K(), level.player.L() - L()).nor().scl(2));
	}
}
