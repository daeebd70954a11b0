/*
 * A spring sprite whose bounce records the body's height and starts a three-step timed run with a
 * BounceController; while animating is true, further bounces do nothing.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * A spring: bounce() plays its tiles once, and BounceController then launches the player and puts
 * body back at restY.
 */
public abstract class Trampoline extends org.andengine.c.e.a_2 {

	public Body body;
	public float restY;
	public boolean animating;

	public Trampoline(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
		super(x, y, region, vbo);
	}

	/**
	 * The constructor does not set body, so it must be assigned before this runs; restY records
	 * its y at the start of each bounce.
	 */
	protected final void bounce(EntityConfig player) {
		if (!this.animating) {
			this.animating = true;
			this.restY = this.body.getPosition().y;
			this.c(new long[] { 80L, 80L, 80L }, new BounceController(this, player));
		}
	}
}
