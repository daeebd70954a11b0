/*
 * Diamond spawned by a BonusBlock. On the first overlap with an unstuck player it resets its
 * state, plays the item sound if loaded, adds 350 points and counts the diamond in
 * diamondsCollected.
 */
package com.ralrovan.game;

import com.ralrovan.gvvhtp.level.entity.PulseEntity;

import org.andengine.opengl.c.c.c;

final class DiamondPickup extends PulseEntity {

	final BonusBlock block;
	boolean collected = false;

	DiamondPickup(BonusBlock block, float pX, float pY, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.block = block;
	}

	@Override
	public final void onStep() {
		if (!collected && block.scene.player.a(this) && !block.scene.player.stuck) {
			resetState(); collected = true;
			if (block.scene.resourcesManager.itemSound != null) block.scene.resourcesManager.itemSound.e();
			block.scene.addScore(350);
			block.scene.diamondsCollected++;
		}
	}
}
