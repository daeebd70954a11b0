/*
 * Listener on TimedSwingEntity's 0.6 m step to L() + 48. Its two-argument a sets swinging, which
 * lets that entity's b start calling onSwing.
 */
package com.ralrovan.gvvhtp.level.entity;

final class SwingEndModifier implements org.andengine.c.a.i {

	final TimedSwingEntity target;

	SwingEndModifier(TimedSwingEntity target) {
		this.target = target;
	}

	@Override
	public final void a(Object pItem) {
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		this.target.swinging = true;
	}
}
