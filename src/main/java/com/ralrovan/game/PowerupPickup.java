/*
 * Item from a BonusBlock, used when powerState is not 0. It is collected once, when the unstuck
 * player overlaps it with L() at least its own and K() within M()/2 plus 10.
 */
package com.ralrovan.game;

import com.ralrovan.gvvhtp.level.entity.TimedSwingEntity;

import org.andengine.opengl.c.c.c;

final class PowerupPickup extends TimedSwingEntity {

	final BonusBlock block;
	boolean collected = false;

	PowerupPickup(BonusBlock block, float pX, float pY, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.block = block;
	}

	@Override
	public final void onSwing() {
		// Example: with item K() 100 and M() 40, the player's K() must lie strictly between 70 and
		// 130.
		if (!collected && block.scene.player.a(this) && !block.scene.player.stuck
			&& block.scene.player.L() >= L()
				&& block.scene.player.K() + 10 > K() - M() / 2
					&& block.scene.player.K() - 10 < K() + M() / 2) {
			resetState(); collected = true;
			// Form 0 grows to power 1, higher forms to power 2 (fire); a negative form gains none but still
			// transforms.
			if (block.scene.player.powerState == 0) block.scene.player.powerUp(1);
			else if (block.scene.player.powerState > 0) block.scene.player.powerUp(2);
			// In every collected case this follows the power change: transform, the bonus sound,
			// 100 points and the powerUpsCollected count.
			block.scene.player.transform(); LevelScene2.playBonusSound(); block.scene.addScore(100);
			block.scene.powerUpsCollected++;
		}
	}
}
