/*
 * Cactus whose frame update is LevelScene2.updateEnemy with false, which rules out the stomp; the
 * returned hit flag is kept for the next frame.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.Cactus;
import org.andengine.opengl.c.c.c;

/** Cactus: it cannot be stomped; a bullet knocks it off. */
final class CactusEnemy extends Cactus {

	boolean hit;
	final LevelScene2 scene;

	CactusEnemy(LevelScene2 scene, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera, LevelScene2 level) {
		super(x, y, pTextureRegion, vbo, world, bodyType, fixture, camera, level);
		this.scene = scene;
	}

	@Override
	public final void onUpdate() {
		// The false argument is the only difference from the bee, crab and frog wrappers.
		this.hit = LevelScene2.updateEnemy(this.scene, this, this.hit, false);
	}
}
