package com.ralrovan.game;

import com.ralrovan.gvvhtp.level.entity.TimedRiseEntity;

import org.andengine.opengl.c.c.c;

/**
 * Star from a bonus block; on first overlap with an unstuck player it adds 250 points and gives
 * star power.
 */
final class StarPickup extends TimedRiseEntity {

	final BonusBlock block;
	boolean collected = false;

	StarPickup(BonusBlock block, float pX, float pY, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.block = block;
	}

	@Override
	public final void onRise() {
		if (!collected && block.scene.player.a(this) && !block.scene.player.stuck) {
			resetState();
			collected = true;
			block.scene.addScore(250);
			block.scene.starsCollected++;
			block.scene.player.activateStar();
		}
	}
}
