/*
 * Passes 0 to Platform as the argument between camera and player. Its body update does nothing but
 * carry(), which takes the place of the base body update.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.Platform;

/** A left-and-right platform that carries the player standing on it. */
final class HorizontalPlatform extends Platform {

	HorizontalPlatform(LevelScene2 scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera,
			EntityConfig player, float speed, int levelIndex) {
		super(x, y, region, vbo, world, bodyType, fixture, camera, 0, player, speed, levelIndex);
	}

	@Override
	public void updateBody() {
		this.carry();
	}
}
