/*
 * Second link of KinematicEntity's chain: a(modifier, item) gives the entity a 3.5 m from its
 * current L() back to baseY, with PauseCallback next.
 */
package com.game.entity;

final class MoveCallback implements org.andengine.c.a.i {
	final AttackCallback parent;

	MoveCallback(AttackCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void a(Object item) {

	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object item) {
		parent.entity.a(new org.andengine.c.a.m(3.5f,
				parent.entity.L(), parent.entity.baseY,
				new PauseCallback(this)));
	}
}
