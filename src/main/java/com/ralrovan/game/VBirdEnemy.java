/*
 * A VerticalBird that hands each onUpdate to LevelScene2.updateEnemy, with the scene as shared
 * state and its own hit flag kept between calls.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.VerticalBird;
import org.andengine.opengl.c.c.c;

/** Vertical bird: a stomp squashes it, a bullet knocks it off. */
final class VBirdEnemy extends VerticalBird {

	boolean hit;
	final LevelScene2 scene;

	VBirdEnemy(LevelScene2 scene, float x, float y, c region,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		this.scene = scene;
	}

	@Override
	public final void onUpdate() {
		// The flag goes in and the returned value comes back into hit, so what updateEnemy decides
		// on one call is what it sees on the next.
		this.hit = LevelScene2.updateEnemy(this.scene, this, this.hit, true);
	}
}
