/*
 * Callback that CountdownHandler attaches through a c modifier on the scene. Its two-argument a
 * gives the hurry-up message an a_2 modifier with 5, 1 and 0.
 */
package com.ralrovan.game;

final class HurryUpCallback implements org.andengine.c.a.i {

	final CountdownHandler handler;
	private final org.andengine.c.f.b_2 message;

	HurryUpCallback(CountdownHandler handler, org.andengine.c.f.b_2 message) {
		this.handler = handler;
		this.message = message;
	}

	@Override public final void a(Object pEntity) {}

	@Override
	public final void a(org.andengine.g.g.g pEntityModifier, Object pEntity) {
		message.a(new org.andengine.c.a.a_2(5, 1, 0));
	}
}
