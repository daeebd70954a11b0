/*
 * Orbiting hazard driven by the sprite's own update. Each b() advances angle by π per elapsed
 * second and repositions the ball around the stored center.
 */
package com.platformer.game.level.enemy;

/**
 * Ball on a chain, with no body: it circles its spawn point 80 px out, half a turn a second. The
 * concrete checks the player against the sprite.
 */
public abstract class Chain extends org.andengine.c.e.a_2 {

	private final float centerX, centerY;
	private float angle;

	public Chain(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo);
		centerX = x;
		centerY = y;
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// angle is 0 at spawn; after 1 s it reaches π, which puts the ball at (centerX - 80,
		// centerY).
		angle += secondsElapsed * (float) Math.PI;
		c(centerX + 80 * (float) Math.cos(angle), centerY + 80 * (float) Math.sin(angle));
	}
}
