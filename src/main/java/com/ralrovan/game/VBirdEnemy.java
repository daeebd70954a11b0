package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.VerticalBird;
import org.andengine.opengl.c.c.c;

/** Vertical bird: a stomp squashes it, a bullet knocks it off. */
final class VBirdEnemy extends VerticalBird {

	boolean hit;
	final LevelScene2 scene;

	VBirdEnemy(LevelScene2 levelScene2, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e mVBO, org.andengine.d.a.a.e mPhysicsWorld, BodyType mBody,
			FixtureDef body, org.andengine.b.a.a_2 engineHandler) {
		super(x, y, pTextureRegion, mVBO, mPhysicsWorld, mBody, body, engineHandler);
		this.scene = levelScene2;
	}

	@Override
	public final void onUpdate() {
		this.hit = LevelScene2.updateEnemy(this.scene, this, this.hit, true);
	}
}
