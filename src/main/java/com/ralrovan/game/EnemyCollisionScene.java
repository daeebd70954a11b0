/*
 * Saw enemy tied to a LevelScene2. On every update it asks LevelScene2.resolveEnemyCollision for
 * the outcome of contact with the player, then removes pool bullets it overlaps. The collided flag
 * is passed into each call and then set from that call's result.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.platformer.game.level.enemy.Saw;

import org.andengine.opengl.c.c.c;

final class EnemyCollisionScene extends Saw
{
	final LevelScene2 scene;
	
	boolean collided = false;
	
	EnemyCollisionScene(LevelScene2 scene, float pX, float pY,
			c pTextureRegion,
			org.andengine.opengl.d.e pRectangularVertexBufferObjectManager,
			org.andengine.d.a.a.e pPhysicsWorld,
			BodyType pBodyType, FixtureDef pFixtureDef,
			org.andengine.b.a.a_2 camera)
	{
		super(pX, pY, pTextureRegion, pRectangularVertexBufferObjectManager,
				pPhysicsWorld, pBodyType, pFixtureDef, camera);
		this.scene = scene;
	}
	
	@Override
	public final void onUpdate()
	{
		switch (LevelScene2.resolveEnemyCollision(scene, scene.player, this, this.collided, false))
		{
			// Both death outcomes set collided, so the next update passes true. Only NO_COLLISION
			// clears it, and any other result leaves it unchanged.
			case PLAYER_DIE: // player dies
				collided = true;
				break;
			case ENEMY_DIE:
				collided = true;
				break;
			case NO_COLLISION:
				this.collided = false;
				break;
			default:
				break;
		}
		
		// destroy active bullets that hit this sprite while it is alive
		for (int i = 0; i < scene.bulletPool.size(); i++)
		{
			// Bullets are checked only while isFinished() returns false, and only those whose
			// physics body is active. Each bullet for which the inherited a(...) returns true is
			// removed.
			if (isFinished() == false)
			{
				if (scene.bulletPool.get(i).body.isActive())
				{
					if (a(scene.bulletPool.get(i)))
					{
						scene.bulletPool.get(i).remove();
					}
				}
			}
		}
	}
}
