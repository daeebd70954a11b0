/*
 * Turtle enemy tied to a LevelScene2. Each onUpdate passes the previous hit value to
 * LevelScene2.resolveEnemyCollision and stores the outcome. It then checks the scene's bulletPool.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.platformer.game.level.enemy.Turtle;

import org.andengine.opengl.c.c.c;

final class EnemyBody extends Turtle {
	
	final LevelScene2 scene;
	boolean hit = false, active = false;

	EnemyBody(LevelScene2 scene, final float pX, final float pY, final c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager,
			final org.andengine.d.a.a.e pPhysicsWorld, final BodyType pBodyType, final FixtureDef pFixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pPhysicsWorld, pBodyType, pFixtureDef, camera);
		this.scene = scene;
	}

	@Override
	public final void onUpdate() {
		// hit is passed in and set from the result: true after either death, false with no
		// collision, and unchanged for any other result.
		switch (LevelScene2.resolveEnemyCollision(scene, scene.player, this, hit, true)) {
			case PLAYER_DIE:
				hit = true;
				break;

			case ENEMY_DIE:
				hit = true;
				break;

			case NO_COLLISION:
				hit = false;
				break;

			default: break;
		}
		// A bullet is removed only when its body is active, it overlaps this enemy and the enemy
		// is not finished. Once isFinished() is true, no more bullets are removed.
		for (int i = 0; i < scene.bulletPool.size(); i++)
			if (!isFinished() && scene.bulletPool.get(i).body.isActive() && a(scene.bulletPool.get(i)))
				scene.bulletPool.get(i).remove();
	}
}
