/*
 * PulseEntity registers this with 10.0. Its callback calls c(false) and then d(true) on that
 * entity.
 */
package com.ralrovan.gvvhtp.level.entity;

final class PulseTimerHandler implements org.andengine.b.b.b.a_2 {

	final PulseEntity target;

	PulseTimerHandler(PulseEntity target) {
		this.target = target;
	}

	@Override
	public final void a(org.andengine.b.b.b.b pTimerHandler) {
		this.target.c(false);
		this.target.d(true);
	}
}
