/*
 * Callback that BounceController.a() registers with 0.5. It returns the platform's body to the
 * platform's restY, keeping the body's x and setting the angle to 0.
 */
package com.ralrovan.gvvhtp.level;

final class PositionSyncHandler implements org.andengine.b.b.b.a_2 {

	final BounceController parent;

	PositionSyncHandler(BounceController parent) {
		this.parent = parent;
	}

	@Override
	public final void a(org.andengine.b.b.b.b pTimerHandler) {
		this.parent.platform.body.setTransform(this.parent.platform.body.getPosition().x,
				this.parent.platform.restY, 0.0f);
	}
}
