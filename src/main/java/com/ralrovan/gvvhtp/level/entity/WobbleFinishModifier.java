/*
 * Listener on WobbleEntity's second step. Its two-argument a casts the item to c_2 and calls
 * d(true) and then c(false), so the item must be a c_2.
 */
package com.ralrovan.gvvhtp.level.entity;

import org.andengine.c.c_2;

final class WobbleFinishModifier implements org.andengine.c.a.i {

	final WobbleEntity owner;

	WobbleFinishModifier(WobbleEntity owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Object pItem) {
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		c_2 entity = (c_2) pItem;
		entity.d(true);
		entity.c(false);
	}
}
