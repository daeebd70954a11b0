/*
 * Update handler that starts the player's balloon ride at most once. The done flag is set on the
 * first ride, so every later call skips all checks.
 */
package com.ralrovan.game;

import android.util.Log;

import org.andengine.b.b.c;

final class BalloonUpdateHandler implements c {

	final BalloonCallback parent;
	private final org.andengine.c.e.h balloon;
	boolean done;

	BalloonUpdateHandler(BalloonCallback parent, org.andengine.c.e.h balloon) {
		this.parent = parent;
		this.balloon = balloon;
		done = false;
	}

	@Override
	public final void a(float pSecondsElapsed) {
		if (!done && balloon.a(parent.block.scene.player)) {
			// Overlap alone is not enough. If the player's L() is not past the balloon's L() minus
			// half its O(), or the player is stuck, done stays false and the next update tries
			// again.
			if (parent.block.scene.player.L() > balloon.L() - balloon.O() / 2 && !parent.block.scene.player.stuck) {
				done = true; Log.e("aa", "balon");
				balloon.a(new org.andengine.c.a.m(2, balloon.L(), 900));
				parent.block.scene.player.rideBalloon(balloon, parent.block.scene.cloudsEnterX, parent.block.scene.levelWidth, parent.block.scene.bonusStartX);
			}
		}
	}

	@Override
	public final void b_() {}
}
