/*
 * Moves a kinematic or dynamic body by type on every call of b, then calls updateBody so that
 * subclasses act on the result. Types 0 and 1 swing between start plus and minus RANGE metres,
 * type 2 switches off once it is below the world, and type 3 slides right at a fixed height. Type
 * 4 leaves velocity to the subclass. carry() is the shared way to move a standing player along
 * with the platform's x change.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A moving platform. By type: 0 goes left and right and 1 up and down, RANGE about its start at
 * speed / 5 m/s; 2 waits until activate() lets it fall; 3 (motor) goes right from activate() up to
 * the camera's right bound; 4 (zigzag) is moved by ZigzagPlatform.
 */
public abstract class Platform extends org.andengine.c.e.i {

	/**
	 * RANGE is in metres, like the body position it is compared with.
	 */
	static final float RANGE = 4f, MOTOR_SPEED = 3f;

	public final Body body;
	public float speed;
	protected final EntityConfig player;
	protected final org.andengine.b.a.a_2 camera;
	final int type;
	final Vector2 start;
	float direction = 1;
	private boolean activated;
	private float lastX;

	public Platform(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera, int type,
			EntityConfig player, float speed, int levelIndex) {
		super(x, y, region, vbo);
		this.type = type;
		this.player = player;
		this.speed = speed;
		this.camera = camera;
		this.body = org.andengine.d.a.a.d.a(world, this, bodyType, fixture);
		this.body.setUserData("ground");
		this.body.setFixedRotation(true);
		if (type == 3) {
			// Without gravity the motor platform holds its height even as a dynamic body.
			this.body.setGravityScale(0);
		}
		// Copied because libGDX's getPosition returns a vector it reuses, which would otherwise
		// keep moving with the body.
		this.start = new Vector2(this.body.getPosition());
		this.lastX = x;
		world.a(new org.andengine.d.a.a.b(this, this.body));
	}

	/** Starts a falling or motor platform; repeated calls change nothing. */
	public final void activate() {
		this.activated = true;
	}

	/** Called on every update after the platform's own move. */
	public abstract void updateBody();

	/** Moves a player standing on the platform along by its x movement since the last call. */
	protected final void carry() {
		if (this.player.a(this) && this.player.standing && !this.player.dead) {
			Body playerBody = this.player.getBody();
			// Only the change since the last call is added: K() at 100 last time and 104 now moves
			// the player 4 / 32 = 0.125 m.
			playerBody.setTransform(playerBody.getPosition().x + (K() - this.lastX) / 32, playerBody.getPosition().y, 0);
		}
		// Updated even when nobody rides, so a player who steps on later is moved by the current
		// change only, not by a build-up.
		this.lastX = K();
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		Vector2 position = this.body.getPosition();
		if (this.type == 0 || this.type == 1) {
			float offset = this.type == 0 ? position.x - this.start.x : position.y - this.start.y;
			// Flips once the platform reaches or passes the far end: direction 1 at 4.1 m right of
			// start becomes -1, and multiplying by direction keeps the flip from repeating on the
			// way back.
			if (offset * this.direction >= RANGE) {
				this.direction = -this.direction;
			}
			// Dividing by 5 turns a speed of 12.5 into 2.5 m/s.
			float velocity = this.direction * this.speed / 5;
			this.body.setLinearVelocity(this.type == 0 ? velocity : 0, this.type == 1 ? velocity : 0);
		} else if (this.type == 2) {
			// A falling platform is switched off once its body is below -4 m; the isActive test
			// keeps this from running again.
			if (this.activated && this.body.isActive() && position.y < -4) {
				this.body.setActive(false);
				this.c(false);
			}
		} else if (this.type == 3) {
			// The height is pinned to start.y on each call, so only x changes.
			this.body.setTransform(position.x, this.start.y, 0);
			// Stops once K() + M() / 2 reaches the camera's c().
			boolean moving = this.activated && K() + M() / 2 < this.camera.c();
			this.body.setLinearVelocity(moving ? MOTOR_SPEED : 0, 0);
		}
		// Runs last, after the type's velocity is set, for every type.
		this.updateBody();
	}
}
