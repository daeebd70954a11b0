/*
 * Drives the player's body and tiles: input methods set flags and velocities, and the override of
 * b turns them into movement, timers and a tile index on every call. The star and hurt timers
 * count down in b, and endStar swaps the music back when star power runs out. A balloon ride takes
 * over b entirely until the balloon's L() reaches 860; the body is then teleported and the camera
 * bounds are changed. groundContacts is written from outside and read here as standing.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.platformer.game.manager.ResourcesManager;
import com.ralrovan.game.LevelScene2;

/**
 * The player: an animated sprite on a dynamic body (32 px a metre) that the camera chases. Tiles
 * come 8 to a row, one row per power state (0 small, 1 big, 2 fire): 0 stand, 1-3 run, 4 jump, 5
 * throw; 22 and 23 are the death tiles. It is drawn at 1.25 times its tiles, 72 px high on its
 * feet, so standing on a block puts its centre over the block's top by more than half a block. The
 * sensor under the feet counts its ground contacts (groundContacts, kept by LevelContactListener).
 */
public abstract class EntityConfig extends org.andengine.c.e.a_2 {

	/**
	 * Speeds are in Box2D units per second; HOLD_TIME caps how long a held jump keeps topping up
	 * the rise.
	 */
	static final float SCALE = 1.25f, RUN_SPEED = 8f, JUMP_SPEED = 19f, BOUNCE_SPEED = 15f, HOLD_TIME = 0.2f;

	public boolean dead, standing, stuck, swimming, trapped;
	public boolean movementEnabled = true;
	public int powerState, groundContacts;
	protected final LevelScene2 scene;
	private final Body body;
	private boolean running;
	/**
	 * holdTime starts at HOLD_TIME, so no hold window is open before the first jump.
	 */
	private float starTime, hurtTime, poseTime, runTime, holdTime = HOLD_TIME;
	private int poseFrame;
	private org.andengine.c.e.h balloon;
	private float balloonTargetX, balloonMinX, balloonMaxX;

	protected EntityConfig(LevelScene2 scene, float x, float y, org.andengine.opengl.d.e vbo,
			org.andengine.b.a.a_2 camera, org.andengine.d.a.a.e world, FixtureDef bodyFixture,
			FixtureDef footFixture, FixtureDef groundSensor, int powerState) {
		super(x, y, ResourcesManager.getInstance().playerRegion, vbo);
		this.scene = scene;
		this.powerState = powerState;
		this.h(SCALE);
		this.body = org.andengine.d.a.a.d.a(world, x, y, 28, 72, BodyType.DynamicBody, bodyFixture);
		this.body.setFixedRotation(true);
		this.body.setUserData("player");
		// The foot box is 26 by 8 px, centred 32 px below the body's origin; the ground sensor is
		// 24 by 4 px, centred 36 px below.
		this.addBox(footFixture, 13, 4, -32);
		this.addBox(groundSensor, 12, 2, -36);
		world.a(new org.andengine.d.a.a.b(this, this.body));
		camera.a(this);
	}

	private void addBox(FixtureDef fixture, float halfWidth, float halfHeight, float offsetY) {
		PolygonShape shape = new PolygonShape();
		// setAsBox takes half sizes in metres, so the pixel values are divided by 32, and the
		// offset moves the box below the body's origin.
		shape.setAsBox(halfWidth / 32, halfHeight / 32, new Vector2(0, offsetY / 32), 0);
		fixture.shape = shape;
		this.body.createFixture(fixture);
		// Box2D copies the shape into the fixture, so it can be disposed here; clearing
		// fixture.shape keeps the shared FixtureDef from holding a disposed shape.
		fixture.shape = null;
		shape.dispose();
	}

	public final Body getBody() {
		return this.body;
	}

	public final void startRunning() {
		this.running = true;
	}

	public final void stopRunning() {
		this.running = false;
	}

	public final void setFacingRight(boolean right) {
		this.e(!right);
	}

	/** Jumps from the ground, or swims up in water. */
	public final void jump() {
		if (this.movementEnabled && !this.dead && !this.stuck && (this.standing || this.swimming)) {
			// In water the rise is halved, 9.5 instead of 19; zeroing holdTime opens the held-jump
			// window.
			this.body.setLinearVelocity(this.body.getLinearVelocity().x, this.swimming ? JUMP_SPEED / 2 : JUMP_SPEED);
			this.holdTime = 0;
		}
	}

	/** Run while the jump control is held: jumps from the ground and keeps a fresh jump rising. */
	public final void holdJump() {
		// On the ground this is a plain jump; in the air it refreshes the rise while the window is
		// open and the body still goes up.
		if (this.standing) {
			this.jump();
		} else if (this.holdTime < HOLD_TIME && this.body.getLinearVelocity().y > 0) {
			// Each call adds 0.01 whatever the frame time, so about 20 calls top up the rise
			// before holdTime reaches 0.2.
			this.holdTime += 0.01f;
			this.body.setLinearVelocity(this.body.getLinearVelocity().x, JUMP_SPEED);
		}
	}

	/** Ends a held jump. */
	public final void resetInputs() {
		// Setting holdTime to the cap closes the window until the next jump zeroes it.
		this.holdTime = HOLD_TIME;
	}

	public final boolean isJumping() {
		return !this.standing && this.body.getLinearVelocity().y > 0;
	}

	public final boolean isStomping() {
		return !this.standing && this.body.getLinearVelocity().y < 0;
	}

	/** The head-hit tolerance of the blocks: 1 standing still, up to 2 at full run. */
	public final float getSlideFactor() {
		// Absolute x speed over the run speed: standing still gives 1, 4 m/s gives 1.5, and a full
		// run at 8 gives 2.
		return 1 + Math.abs(this.body.getLinearVelocity().x) / RUN_SPEED;
	}

	/** The stomp rebound. */
	public final void bounce() {
		this.body.setLinearVelocity(this.body.getLinearVelocity().x, BOUNCE_SPEED);
	}

	/** Shows tile frame of the current row for the given time instead of the walk tiles. */
	public final void animate(int frame, float seconds) {
		// b counts poseTime down and shows poseFrame while poseTime stays positive.
		this.poseFrame = frame;
		this.poseTime = seconds;
	}

	/** The throw pose of a shot. */
	public final void showThrowPose() {
		this.animate(5, 0.3f);
	}

	/** Back from the throw pose. */
	public final void endThrowPose() {
		// Zeroing poseTime hands the tile choice back to the walk rules on the next call of b.
		this.poseTime = 0;
	}

	public final int getPowerLevel() {
		return this.powerState;
	}

	/** Grows to the given state (1 big, 2 fire); never shrinks. */
	public final void powerUp(int state) {
		// A lower or equal state is ignored and anything above 2 is clamped: from 1, powerUp(5)
		// gives 2.
		if (state > this.powerState) {
			this.powerState = Math.min(state, 2);
		}
	}

	/** The grow pulse of a power-up. */
	public final void transform() {
		this.a(new org.andengine.c.a.t(0.4f, 1.5f, SCALE));
	}

	/** A harmful touch: one power state less and 2 s of blinking invulnerability. */
	public final void takeHit() {
		if (this.powerState > 0) {
			// A small player stays at 0; hurtTime is set to 2 s whatever the state, which also
			// restarts the blinking of a player already hurt.
			this.powerState--;
		}
		this.hurtTime = 2f;
	}

	public final boolean hasStarPower() {
		return this.starTime > 0;
	}

	public final boolean isInvulnerable() {
		return this.starTime > 0 || this.hurtTime > 0;
	}

	/** Ten seconds of star power with the star music over the level music. */
	public final void activateStar() {
		// Calling this again while star power is on restarts the full ten seconds; with no
		// starMusic the timer still runs.
		this.starTime = 10f;
		org.andengine.a.a.a_2 starMusic = ResourcesManager.getInstance().starMusic;
		if (starMusic != null) {
			if (this.scene.levelMusic != null) {
				this.scene.levelMusic.f();
			}
			starMusic.k();
			starMusic.e();
		}
	}

	private void endStar() {
		org.andengine.a.a.a_2 starMusic = ResourcesManager.getInstance().starMusic;
		if (starMusic != null) {
			starMusic.f();
			// The level music is brought back only while the player lives.
			if (!this.dead && this.scene.levelMusic != null) {
				this.scene.levelMusic.g();
			}
		}
	}

	/** Stops running and the animation; the level's end follows. */
	public final void freeze() {
		this.running = false;
		this.am();
	}

	public final void setDying(boolean dead) {
		this.dead = dead;
	}

	/** The body stops taking part while it is moved. */
	public final void prepareForTeleport() {
		// stuck makes b skip movement, and the inactive body takes part in no collisions until
		// finishTeleport; setTransform still moves it.
		this.stuck = true;
		this.body.setLinearVelocity(0, 0);
		this.body.setActive(false);
	}

	public final void finishTeleport() {
		this.body.setActive(true);
		this.stuck = false;
	}

	/** Hangs on the balloon until it is up out of sight, then lands at targetX in the cloud area. */
	public final void rideBalloon(org.andengine.c.e.h balloon, float targetX, float minX, float maxX) {
		this.balloon = balloon;
		this.balloonTargetX = targetX;
		this.balloonMinX = minX;
		this.balloonMaxX = maxX;
		// Clearing running and stopping the body leave no run velocity to resume when the ride
		// ends.
		this.running = false;
		this.prepareForTeleport();
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// Worked out before any early return, so standing stays current while the player is dead,
		// stuck or riding.
		this.standing = this.groundContacts > 0;
		// The countdown sits inside the condition, so endStar runs once, on the call that takes
		// starTime to zero or below; later calls fail the > 0 test.
		if (this.starTime > 0 && (this.starTime -= secondsElapsed) <= 0) {
			this.endStar();
		}
		if (this.hurtTime > 0) {
			this.hurtTime -= secondsElapsed;
		}
		// Blinks in 0.1 s steps while hurt: hurtTime 1.85 gives 18, which is even, so 0.4; 1.95
		// gives 19, odd, so 1; at zero or below it stays 1.
		this.i(this.hurtTime > 0 && (int) (this.hurtTime * 10) % 2 == 0 ? 0.4f : 1f);
		if (this.balloon != null) {
			if (this.balloon.L() < 860) {
				// The body follows the balloon: its y is the balloon's L() less half of both O()
				// values, and everything is divided by 32 for metres.
				this.body.setTransform(this.balloon.K() / 32, (this.balloon.L() - this.balloon.O() / 2 - this.O() / 2) / 32, 0);
			} else {
				this.balloon = null;
				// At 860 the ride ends: the body lands at targetX, 650 px up, the camera gets minX
				// and maxX, and the body is reactivated.
				this.body.setTransform(this.balloonTargetX / 32, 650f / 32, 0);
				this.scene.camera.a(this.balloonMinX, this.balloonMaxX, this.scene.camera.d());
				this.scene.cloudLayer.c(true);
				this.finishTeleport();
			}
			// Returning here skips the run velocity and the tiles for the whole ride.
			return;
		}
		if (this.dead || this.stuck) {
			return;
		}
		// Only horizontal speed is set, and y keeps what gravity and jumps gave it; the speed is
		// negative when ao() is true.
		float velocityX = this.movementEnabled && this.running ? (this.ao() ? -RUN_SPEED : RUN_SPEED) : 0;
		this.body.setLinearVelocity(velocityX, this.body.getLinearVelocity().y);
		this.runTime += secondsElapsed;
		// Air beats running: frame 4 in the air, 1 to 3 cycling every 0.1 s while running, and 0
		// when still.
		int frame = !this.standing ? 4 : this.running ? 1 + (int) (this.runTime * 10) % 3 : 0;
		if (this.poseTime > 0) {
			this.poseTime -= secondsElapsed;
			frame = this.poseFrame;
		}
		// One row per power state: a big player (1) running at runTime 0.25 gets frame 1 + 2 = 3,
		// so index 11.
		this.e(this.powerState * 8 + frame);
	}
}
