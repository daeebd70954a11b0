/*
 * Pooled projectile base. The constructor parks a sprite and an inactive dynamic body tagged
 * "bullet", and registers the pair with world. activate sets alive, while remove clears alive,
 * deactivates the body and calls c(false). Each b() call forwards to the subclass's update.
 */
package com.platformer.game.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.platformer.game.manager.ResourcesManager;

/**
 * A pooled shot: a sprite on a round dynamic body that waits inactive and hidden until it is fired.
 * speed is the x velocity it was fired with, so its sign is the direction.
 */
public abstract class Bullet extends org.andengine.c.e.a_2 {

	public final Body body;
	public float speed;
	private boolean alive;

	public Bullet(org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world,
			FixtureDef fixture) {
		super(-100, -100, region, vbo);
		this.body = org.andengine.d.a.a.d.a(world, -100, -100, 6, BodyType.DynamicBody, fixture);
		this.body.setUserData("bullet");
		// The body starts inactive, matching alive false, so a parked bullet takes part in no
		// collisions.
		this.body.setActive(false);
		world.a(new org.andengine.d.a.a.b(this, this.body));
		this.c(false);
	}

	/** Called on every update. */
	public abstract void update();

	public final boolean isAlive() {
		return this.alive;
	}

	/** Puts the placed bullet in play. */
	public final void activate() {
		// Only sets alive; activating the body and placing it are left to the caller.
		this.alive = true;
	}

	/** Takes the bullet out of play, back into the pool. */
	public final void remove() {
		this.alive = false;
		this.body.setActive(false);
		this.c(false);
	}

	public static void playFireSound() {
		if (ResourcesManager.getInstance().fireSound != null) {
			ResourcesManager.getInstance().fireSound.e();
		}
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		this.update();
	}
}
