/*
 * A type-1 kinematic Platform whose updateBody pushes a standing player down with it once per stay
 * on it.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** An up-and-down platform that needs no scene; it keeps a standing player on it going down. */
public class VerticalPlatform extends Platform {

	private boolean pushed;

	public VerticalPlatform(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, FixtureDef fixture, org.andengine.b.a.a_2 camera, EntityConfig player,
			float speed, int levelIndex) {
		super(x, y, region, vbo, world, BodyType.KinematicBody, fixture, camera, 1, player, speed, levelIndex);
	}

	@Override
	public void updateBody() {
		if (this.player.a(this) && this.player.standing && !this.player.dead) {
			// Only on the first descending call of a stay: both bodies get y velocity -speed
			// together, and pushed blocks repeats.
			if (!this.pushed && this.body.getLinearVelocity().y < 0) {
				this.player.getBody().setLinearVelocity(0, -this.speed);
				this.body.setLinearVelocity(0, -this.speed);
				this.pushed = true;
			}
		} else {
			// Leaving the platform, or dying, rearms the push.
			this.pushed = false;
		}
	}
}
