/*
 * Timer callback that BonusBlock schedules for a coin reward. When it fires, it plays the scene's
 * coin sound unless that sound is null.
 */
package com.ralrovan.game;

import org.andengine.b.b.b.b;

final class CoinEffectCallback implements org.andengine.b.b.b.a_2 {

	final BonusBlock block;

	CoinEffectCallback(BonusBlock block) {
		this.block = block;
	};

	@Override
	public final void a(final b pTimerHandler) {
		if (block.scene.resourcesManager.coinSound != null) block.scene.resourcesManager.coinSound.e();
	}
}
