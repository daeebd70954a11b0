/*
 * Positions one sprite from the camera value it is given, anchored at the sprite's K() at
 * construction.
 */
package com.platformer.game.graphics;

/**
 * One layer of a ScrollingBackground. speed is how fast it falls behind the camera, in tenths of
 * the camera's movement (-4 keeps 60 %, 0 stays with the camera).
 */
public class ScrollingLayer {

	final float speed;
	final org.andengine.c.e.h sprite;
	final float startX;

	public ScrollingLayer(float speed, org.andengine.c.e.h sprite) {
		this.speed = speed;
		this.sprite = sprite;
		this.startX = sprite.K();
	}

	void scroll(float cameraX) {
		// With speed -4, startX 100 and cameraX 600, the position is 100 + 500 × 0.6 = 400.
		this.sprite.c(this.startX + (cameraX - this.startX) * (1 + this.speed / 10));
	}
}
