/*
 * Bee enemy whose whole frame update is LevelScene2.updateEnemy with true, which allows a stomp;
 * the returned hit flag is stored and passed back in on the next frame.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.Bee;
import org.andengine.opengl.c.c.c;

/** Bee: a stomp squashes it, a bullet knocks it off. */
final class BeeEnemy extends Bee {

	/**
	 * Kept between frames only to be fed back into updateEnemy, which returns its new value.
	 */
	boolean hit;
	final LevelScene2 scene;

	BeeEnemy(LevelScene2 scene, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera, LevelScene2 level) {
		super(x, y, pTextureRegion, vbo, world, bodyType, fixture, camera, level);
		this.scene = scene;
	}

	@Override
	public final void onUpdate() {
		this.hit = LevelScene2.updateEnemy(this.scene, this, this.hit, true);
	}
}
