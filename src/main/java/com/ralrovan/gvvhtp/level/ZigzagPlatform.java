/*
 * A type-4 Platform that starts at y 680 px and waits until the camera comes near. It then sets
 * its own diagonal velocity on each call before the base update runs updateBody. It turns within
 * RANGE of its start x and wraps from below the world back to the top.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A platform that zigzags down from the top of the screen, RANGE left and right of its x, and comes
 * back in at the top after leaving at the bottom. It stays inactive, waiting at the top, until the
 * camera is within 700 px.
 */
public abstract class ZigzagPlatform extends Platform {

	public boolean inactive = true;

	public ZigzagPlatform(float centerX, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera,
			EntityConfig player, int levelIndex) {
		super(centerX, 680, region, vbo, world, bodyType, fixture, camera, 4, player, 10, levelIndex);
	}

	@Override
	protected void b(float secondsElapsed) {
		if (this.inactive) {
			// Activates once the camera's m() is within 700 px of K(); nothing here sets inactive
			// back to true.
			this.inactive = Math.abs(K() - this.camera.m()) > 700;
		} else {
			float x = this.body.getPosition().x;
			// The same flip as Platform's types 0 and 1, with start.x as the centre.
			if ((x - this.start.x) * this.direction >= RANGE) {
				this.direction = -this.direction;
			}
			if (this.body.getPosition().y < -1) {
				// Below -1 m it is put back at 23 m, 736 px, keeping its x.
				this.body.setTransform(x, 23, 0);
			}
			// Speed 10 gives 2 m/s sideways and 2 m/s down.
			this.body.setLinearVelocity(this.direction * this.speed / 5, -this.speed / 5);
		}
		// Called after the velocity is set; with type 4 the base skips its own movement and goes
		// straight to updateBody.
		super.b(secondsElapsed);
	}
}
