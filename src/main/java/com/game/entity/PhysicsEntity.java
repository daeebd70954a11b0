/*
 * Base for enemies backed by Box2D bodies. The constructor calls the subclass's createBody, tags
 * the body as an enemy and leaves it inactive. Each frame, b first wakes the entity, either by
 * camera distance or, for followers, by closeness to the player, and on waking it applies the
 * stored body type and calls onStart. While awake, unsuspended and unfinished, it calls die when
 * the entity is far from the player, reverses it when stopped, launches it on a fall, holds
 * maxSpeed and speeds up falls; once finished, it only speeds up the fall. launch, takeDamage,
 * tickStun and dropOut share finished, stunTimer and the body.
 */
package com.game.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.game.LevelScene2;
import com.platformer.game.manager.ResourcesManager;
import com.ralrovan.game.physics.UserData;

import java.util.Random;

public abstract class PhysicsEntity extends org.andengine.c.e.a_2 {
	private org.andengine.b.a.a_2 camera;
	/**
	 * Only the constructor sets finished to false, while die, launch, tickStun and markFinished
	 * set it; activated is toggled by b, activate and deactivate.
	 */
	private boolean finished, activated;

	private boolean suspended;
	/**
	 * Subclass takeDamage overrides read this: 0 leads to dropOut, and any other value is passed
	 * to launch as the direction.
	 */
	public int hitSide;

	public int stunTimer;

	public boolean sliding;

	public boolean facingLeft;

	public int state;
	float angle;
	public static float gravity;
	private float lastX;
	/**
	 * Set by launch and consumed once in b's finished branch, which keeps the position and sets
	 * the rotation to angle.
	 */
	private boolean needsTransformReset;

	LevelScene2 level = ResourcesManager.getInstance().level;
	private float lastY;
	public Body body;
	/**
	 * While true, b skips its fall check, so a JumpingEntity is not launched by its own jump.
	 */
	public boolean stuck;
	public boolean hitFlag;
	private boolean ready;
	public boolean followsPlayer;
	public float triggerDistance;
	private BodyType bodyType;
	/**
	 * When true, launch knocks the entity off and adds score; when false, launch goes to
	 * takeDamage and the idleSound there stays silent.
	 */
	public  boolean canRespawn;

	public PhysicsEntity(float spawnX, float spawnY,
			org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vertexBuffer, int stunTimer,
			org.andengine.d.a.a.e box2dWorld, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(spawnX, spawnY, region, vertexBuffer);
		this.stunTimer = stunTimer;
		this.camera = camera;
		this.bodyType = bodyType;
		activated = false;
		finished = false;
		suspended = false;
		hitSide = 0;
		facingLeft = false;
		sliding = false;
		state = 0;
		gravity = -19.0f;
		needsTransformReset = false;
		angle = org.andengine.g.f.a_2.b(180.0f);
		stuck = false;
		hitFlag = false;
		ready = false;
		followsPlayer = false;
		triggerDistance = 704;
		canRespawn = true;
		canAttack = true;
		// createBody runs before any subclass constructor body or field initializer, so overrides
		// may rely only on the arguments and inherited calls.
		createBody(box2dWorld, fixture);
		ag();
		if (body != null) {
			body.setUserData(new UserData("enemy", this));
			body.setActive(false);
			body.setFixedRotation(true);
		}
		lastY = L();
	}

	/**
	 * Finishes the entity without adding score or killCount and leaves the body inactive, unlike
	 * launch, which leaves it active and dynamic.
	 */
	private void die() {
		finished = true;
		body.setLinearVelocity(0, 0);
		am();
		c(false);
		d(true);
		body.setActive(false);
	}

	public abstract void onUpdate();

	/**
	 * The sign of direction picks the push: zero or negative gives (4, 10), positive gives (-4,
	 * 10). With canRespawn false, takeDamage runs instead.
	 */
	public void launch(int direction) {
		if (canRespawn) {
			if (!a(camera))
				if (ResourcesManager.getInstance().attackSound != null)
					ResourcesManager.getInstance().attackSound.e();
			needsTransformReset = true;
			// With stunTimer at 0, later tickStun calls do nothing, so a launched entity never
			// adds to killCount.
			stunTimer = 0;

			finished = true;
			body.setActive(true);
			body.setType(BodyType.DynamicBody);
			body.setLinearVelocity(0, 0);
			Y();
			X();
			am();
			if (facingLeft)
				e(au() - 1);
			else
				e(0);
			// turn every fixture into a sensor so the body falls through everything
			for (int i = 0; i < body.getFixtureList().size; i++) {
				body.getFixtureList().get(i).setSensor(true);
			}
			if (direction <= 0)
				body.applyLinearImpulse(new com.badlogic.gdx.math.Vector2(4f, 10), body
						.getWorldCenter(), true);
			else if (direction > 0)
				body.applyLinearImpulse(new com.badlogic.gdx.math.Vector2(-4f, 10), body
						.getWorldCenter(), true);
			ResourcesManager.getInstance().level.addScore(100);
		} else {
			takeDamage();
		}
	}

	public abstract void createBody(org.andengine.d.a.a.e box2dWorld, FixtureDef fixture);

	public final void setSuspended(boolean suspended) {
		this.suspended = suspended;
	}

	private Random random = new Random();
	private float lastVelocityX;
	public float maxSpeed;

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// Activates when K() - camera.m() lies strictly between -600 and triggerDistance, which is
		// 704 by default and 800 in ScriptedEntity.
		if (!followsPlayer && !activated
				&& K() - camera.m() < triggerDistance
				&& K() - camera.m() > -600) {
			activated = true;
			body.setType(bodyType);
			body.setActive(true);
			onStart();
		} else if (!finished && followsPlayer && !activated
				&& Math.abs(K() - ResourcesManager.getInstance().level.player.K()) < 128) {
			activated = true;
			body.setType(bodyType);
			body.setActive(true);
			onStart();
		} else if (activated) {

			if (!suspended && !finished) {

				// Sliding entities die beyond 1300 on either side, others only when 1300 behind:
				// K() 100 with the player at 1500 gives -1400 and dies, while K() 2900 does not.
				if (Math.abs(K()
						- ResourcesManager.getInstance().level.player.K()) > 1300
						&& sliding) {
					die();
				} else if (!sliding
						&& K()
								- ResourcesManager.getInstance().level.player
										.K() < -1300) {
					die();
				} else {
					// blocked horizontally: push back the other way at full speed
					if (maxSpeed != 0 && body.getLinearVelocity().x == 0
							&& lastVelocityX != 0) {
						if(sliding&& !a(camera))
							if( ResourcesManager.getInstance().moveSound != null)
								ResourcesManager.getInstance().moveSound.e();
						// lastVelocityX -3 with maxSpeed 10 gives an x velocity of 10; a maxSpeed
						// of 0 skips this push entirely.
						body.setLinearVelocity(-maxSpeed * lastVelocityX
								/ Math.abs(lastVelocityX), body
								.getLinearVelocity().y);
					}
					if (body.getType() != BodyType.KinematicBody
							&& body.getType() != BodyType.StaticBody) {
						// L() grew by more than 2 this frame while the y velocity is not positive
						// and stuck is false; static and kinematic bodies skip this check.
						if (L() > lastY + 2 && body.getLinearVelocity().y <= 0
								&& !stuck) {
							launch(-1);
						}
					}
					if (body.getLinearVelocity().x > 0)
						e(true);
					else
						e(false);
					// Holds at least maxSpeed in the ao() direction: with ao() false, an x of -3
					// becomes -10, while -12 is already past -10 and is left alone.
					if (!ao()
							&& body.getLinearVelocity().x > -maxSpeed)
						body.setLinearVelocity(-maxSpeed, body
								.getLinearVelocity().y);
					else if (ao()
							&& body.getLinearVelocity().x < maxSpeed) {
						body.setLinearVelocity(maxSpeed, body
								.getLinearVelocity().y);
					}
					// Each frame multiplies a falling y velocity by 1.1, so -5 becomes -5.5, then
					// -6.05.
					if (sliding && body.getLinearVelocity().y < 0)
						body.setLinearVelocity(body.getLinearVelocity().x, body
								.getLinearVelocity().y * 1.1f);
				}
			} else if (finished) {
				if (needsTransformReset) {
					body.setTransform(body.getPosition(), angle);
					needsTransformReset = false;
				}
				if (body.getLinearVelocity().y < 0)
					body.setLinearVelocity(body.getLinearVelocity().x, body
							.getLinearVelocity().y * 1.1f);

			}
			onUpdate();
		}
		// Only nonzero x values are stored, so lastVelocityX keeps the last moving direction for
		// the push-back test.
		if (body != null)
			if (body.getLinearVelocity().x != 0)
				lastVelocityX = body.getLinearVelocity().x;
		onPostUpdate();
		lastY = L();
		lastX = K();
	}

	public abstract void onStart();

	public void takeDamage() {
		if (hitSide == 0 && canAttack&& canRespawn)
			if (ResourcesManager.getInstance().idleSound != null)
				ResourcesManager.getInstance().idleSound.e();
	}

	public void onPostUpdate() {

	}

	public void onHit() {

	}

	public final void boost() {
		this.maxSpeed = 10;

	}

	public boolean canAttack;

	public final void tickStun() {
		// Only a positive stunTimer is counted down. The step that reaches 0 adds one to killCount
		// and finishes the entity, and later calls change nothing.
		if (stunTimer > 0) {
			stunTimer--;
			if (stunTimer <= 0) {

				level.killCount++;
				finished = true;
			}
		}
	}

	public final boolean isActivated() {
		return activated;
	}

	public final void deactivate() {
		activated = false;
	}

	public final void markFinished() {
		finished = true;
	}

	public final void dropOut() {
		// Unlike die and launch, dropOut touches neither finished nor the body's active flag;
		// ActivateCallback after 2, then ResetCallback, deactivate the body later.
		body.setLinearVelocity(0, 0);
		am();
		e(au() - 1);
		Filter filter = body.getFixtureList().get(0).getFilterData();
		filter.maskBits = 139;
		filter.categoryBits = 512;
		for (int i = 0; i < body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setFilterData(filter);
		}
		a(new org.andengine.b.b.b.b(2, new ActivateCallback(this)));
	}

	public final boolean isFinished() {
		return finished;
	}

	public final void activate() {
		activated = true;

	}

	public final boolean isSuspended() {
		return suspended;
	}

	/**
	 * kickable: a stomp or a touch on its last tile kicks it instead of harming (shells).
	 * dieOnStomp: a stomp returns ENEMY_DIE, so the concrete ignores the contact until it ends.
	 */
	public boolean kickable, dieOnStomp;

	/** A suspended entity neither harms nor can be stomped. */
	public final boolean isStompProof() {
		return suspended;
	}

	/** An entity that has not woken yet does not harm the player. */
	public final boolean isHarmless() {
		return !activated;
	}

}
