/*
 * Mushroom that BonusBlock spawns, with its own physics body, only while the player's powerState
 * is 0. Collecting it also adds one to the scene's powerUpsCollected.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.gvvhtp.level.entity.PatrolEnemy;

import org.andengine.opengl.c.c.b;

final class ExtraLifePickup extends PatrolEnemy {

	final BonusBlock block;
	boolean collected = false;

	ExtraLifePickup(BonusBlock block, float pX, float pY, b pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, physicsWorld, fixtureDef);
		this.block = block;
	}

	@Override
	public final void onActiveUpdate() {
		// Only once and never while stuck: power 1 (big), the bonus sound and 100 points.
		if (!collected && block.scene.player.a(this) && !block.scene.player.stuck) {
			resetState();
			// Set right after resetState, so later updates that still overlap give nothing more.
			collected = true;
			block.scene.player.powerUp(1); LevelScene2.playBonusSound(); block.scene.addScore(100);
			block.scene.powerUpsCollected++;
		}
	}
}
