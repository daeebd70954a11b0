package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.Cactus;
import org.andengine.opengl.c.c.c;

/** Cactus: it cannot be stomped; a bullet knocks it off. */
final class CactusEnemy extends Cactus {

	boolean hit;
	final LevelScene2 scene;

	CactusEnemy(LevelScene2 levelScene2, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e mVBO, org.andengine.d.a.a.e mPhysicsWorld, BodyType mBody,
			FixtureDef body, org.andengine.b.a.a_2 engineHandler, LevelScene2 level) {
		super(x, y, pTextureRegion, mVBO, mPhysicsWorld, mBody, body, engineHandler, level);
		this.scene = levelScene2;
	}

	@Override
	public final void onUpdate() {
		this.hit = LevelScene2.updateEnemy(this.scene, this, this.hit, false);
	}
}
