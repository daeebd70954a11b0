/*
 * A type-0 Platform at speed 12.5, which the base turns into 2.5 m/s back and forth over RANGE.
 * updateBody is sealed to call carryPlayer, and the sealed b runs update(float) last, so
 * subclasses hook in only through those two methods.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.game.LevelScene2;

/** A big platform going left and right; carryPlayer() runs every update, then update(float). */
public abstract class MovingEntity extends Platform {

	public MovingEntity(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera,
			EntityConfig player, LevelScene2 scene, int levelIndex) {
		super(x, y, region, vbo, world, bodyType, fixture, camera, 0, player, 12.5f, levelIndex);
	}

	public abstract void carryPlayer();

	@Override
	public final void updateBody() {
		this.carryPlayer();
	}

	/** Called on every update after carryPlayer(). */
	protected void update(float secondsElapsed) {
	}

	@Override
	protected final void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// Runs after super.b, so both the move and carryPlayer have happened for this call.
		this.update(secondsElapsed);
	}
}
