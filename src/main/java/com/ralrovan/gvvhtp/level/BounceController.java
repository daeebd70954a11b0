/*
 * Reacts to callbacks from the platform it is built with. When a() runs and the player passes both
 * checks, the bounce sound plays and the player gets velocity (0, 60), losing its horizontal
 * speed. A PositionSyncHandler is then registered with 0.5. b() plays only the spring sound.
 */
package com.ralrovan.gvvhtp.level;

import com.platformer.game.manager.ResourcesManager;
import org.andengine.b.b.b.b;

final class BounceController implements org.andengine.c.e.b_2 {

	final Trampoline platform;
	private final EntityConfig player;

	BounceController(Trampoline platform, EntityConfig player) {
		this.platform = platform;
		this.player = player;
	}

	@Override
	public final void a() {
		this.platform.e(0);
		// launch the player when it stands close enough on the platform
		if (this.player.a(this.platform)
				&& Math.abs(this.player.K() - this.platform.K()) < 50.0f) {
			// Either sound may be missing from ResourcesManager, so each one plays only when it is
			// non-null.
			if (ResourcesManager.getInstance().bounceSound != null) {
				ResourcesManager.getInstance().bounceSound.e();
			}
			this.player.getBody()
					.setLinearVelocity(0.0f, 60f);
		}
		this.platform.a(new b(
				0.5f, new PositionSyncHandler(this)));
		this.platform.animating = false;
	}

	@Override
	public final void a(int i) {
	}

	@Override
	public final void b() {
		if (ResourcesManager.getInstance().springSound != null) {
			ResourcesManager.getInstance().springSound.e();
		}
	}

	@Override
	public final void c() {
	}
}
