/*
 * Third link: a(modifier, item) gives the entity a b of 1 whose ResetActiveCallback, reached
 * through parent.parent, ends the cycle.
 */
package com.game.entity;

final class PauseCallback implements org.andengine.c.a.i {
	final MoveCallback parent;

	PauseCallback(MoveCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void a(Object item) {

	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object item) {
		parent.parent.entity.a(
				new org.andengine.b.b.b.b(1 , new ResetActiveCallback(this)));
	}
}
