/*
 * Thread-hanging enemy on Bird's patrol. baseY is set range below spawn, so it travels between L()
 * = y and y - 2 × range, starting with speedY -3 toward the far end.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Spider on a thread. Once the player comes within 128 px it drops 160 px (the white one 320) and
 * climbs back, over and over. hits is 1 while it drops and 2 while it climbs. The thread
 * (getHitbox) hangs above it, as long as the drop.
 */
public abstract class Spider extends Bird {

	public int hits;
	private final org.andengine.c.b.b thread;

	public Spider(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera, boolean white) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 0;
		followsPlayer = true;
		range = white ? 160 : 80;
		baseY = y - range;
		speedY = -3;
		thread = new org.andengine.c.b.b(M() / 2, O() / 2 + range, 2, 2 * range, vbo);
		c(thread);
	}

	public final org.andengine.c.b.b getHitbox() {
		return thread;
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// Recomputed after Bird's update, so it follows a flip made in the same frame.
		hits = speedY < 0 ? 1 : 2;
	}
}
