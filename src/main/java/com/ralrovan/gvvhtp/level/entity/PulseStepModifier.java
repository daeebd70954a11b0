/*
 * Called through the two-argument a when PulseEntity's first m step reaches it. It builds a u of
 * two 0.5 m steps, from the owner's current L() to L() + 7 and back, and passes it to the owner
 * wrapped in j.
 */
package com.ralrovan.gvvhtp.level.entity;

import org.andengine.c.a.h;
import org.andengine.c.a.i;
import org.andengine.c.a.m;
import org.andengine.c.a.u;
import org.andengine.g.g.g;

final class PulseStepModifier implements i {

	final PulseEntity owner;

	PulseStepModifier(PulseEntity owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Object pItem) {
	}

	@Override
	public final void a(g pModifier, Object pItem) {
		h bob = new u(
				new h[] {
				new m(0.5f, this.owner.L(),
						this.owner.L() + 7.0f),
				new m(0.5f,
						this.owner.L() + 7.0f,
						this.owner.L()) });
		this.owner.a(new org.andengine.c.a.j(bob));
	}
}
