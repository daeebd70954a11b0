/*
 * Callback that BonusBlock attaches to a rising balloon's m modifier. When its two-argument a is
 * called, it gives the balloon a new BalloonUpdateHandler that points back to this callback.
 */
package com.ralrovan.game;

final class BalloonCallback implements org.andengine.c.a.i {

	final BonusBlock block;
	private final org.andengine.c.e.h balloon;

	BalloonCallback(BonusBlock block, org.andengine.c.e.h balloon) {
		this.block = block;
		this.balloon = balloon;
	}

	@Override public final void a(Object pEntity) {}

	@Override
	public final void a(org.andengine.g.g.g pEntityModifier, Object pEntity) {
		balloon.a(new BalloonUpdateHandler(this, balloon));
	}
}
