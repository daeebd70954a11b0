/*
 * Holds the DualBodyPlatform whose bump created it. The one-argument a switches groundBody on and
 * calls am, c(true) and e(5) on the owner. The two-argument a returns trapBody to restY and
 * switches it off.
 */
package com.ralrovan.gvvhtp.level;

import org.andengine.c.c_2;

/**
 * Listener on the return step of DualBodyPlatform.bump.
 */
final class PlatformRiseModifier implements org.andengine.c.a.i {

	final DualBodyPlatform owner;

	PlatformRiseModifier(DualBodyPlatform owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Object pItem) {
		this.owner.am();
		this.owner.groundBody.setActive(true);
		this.owner.c(true);
		this.owner.e(5);
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		((c_2) pItem).d(true);
		this.owner.trapBody.setTransform(this.owner.trapBody.getPosition().x,
				this.owner.restY, 0.0f);
		this.owner.trapBody.setActive(false);
	}
}
