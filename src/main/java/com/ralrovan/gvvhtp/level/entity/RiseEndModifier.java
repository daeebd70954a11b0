/*
 * Listener on TimedRiseEntity's 1.0 m step to L() + 90. The two-argument a sets riseTriggered. It
 * also adds, wrapped in j, a u of two 0.8 steps from the current L() to L() + 10 and back.
 */
package com.ralrovan.gvvhtp.level.entity;

import org.andengine.c.a.h;
import org.andengine.c.a.m;
import org.andengine.c.a.u;

final class RiseEndModifier implements org.andengine.c.a.i {

	final TimedRiseEntity target;

	RiseEndModifier(TimedRiseEntity target) {
		this.target = target;
	}

	@Override
	public final void a(Object pItem) {
	}

	@Override
	public final void a(
			org.andengine.g.g.g pModifier, Object pItem) {
		this.target.riseTriggered = true;
		h bob = new u(
				new h[] {
				new m(0.8f, this.target.L(),
						this.target.L() + 10.0f),
				new m(0.8f,
						this.target.L() + 10.0f,
						this.target.L()) });
		this.target.a(new org.andengine.c.a.j(bob));
	}
}
