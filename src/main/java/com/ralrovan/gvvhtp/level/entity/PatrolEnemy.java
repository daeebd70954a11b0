/*
 * Moves an enemy whose body is made only by EnemyRespawnModifier, after the m queued in the
 * constructor. While a body exists, b compares L() with lastY from the frame before. A rise of
 * more than 3 may set velocity (-maxSpeed, 9). It also clears canTurn and registers a
 * PatrolResumeHandler with 1.0, which sets canTurn again. b then keeps the speed at or above
 * maxSpeed and turns the body back when it stops.
 */
package com.ralrovan.gvvhtp.level.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class PatrolEnemy extends org.andengine.c.e.h {

	Body body;
	float maxSpeed;
	boolean bodyCreated;
	boolean canTurn;
	private float startX;
	private float lastY;
	private float currentVelocityX;

	public PatrolEnemy(float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e physicsWorld,
			FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.maxSpeed = 5.0f;
		this.bodyCreated = false;
		this.canTurn = true;
		h(0.8f);
		this.a(new org.andengine.c.a.m(0.7f, this.L(),
				this.L() + 40.0f,
						new EnemyRespawnModifier(
								this, physicsWorld, fixtureDef)));
		this.startX = this.K();
		this.lastY = this.L();
	}

	/** Called on every update once the body has been created. */
	public abstract void onActiveUpdate();

	/** Stops the enemy, disables its body and takes it out of play. */
	public final void resetState() {
		this.c(false);
		this.body.setActive(false);
		this.Y();
		this.X();
		this.d(true);
	}

	@Override
	protected final void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		if (this.bodyCreated) {
			this.onActiveUpdate();
		}
		if (this.body != null) {
			if (this.L() > this.lastY + 3.0f) {
				// Java's % keeps the sign of the left side. An offset of 80 gives 16 and turns the
				// enemy, 100 gives 36 and does not, and any negative offset, such as -10, is below
				// 32.
				if ((this.K() + this.M() / 2.0f - this.startX) % 64.0f < 32.0f) {
					if (this.canTurn) {
						this.body.setLinearVelocity(
								-this.maxSpeed, 9.0f);
					} else if (this.canTurn) {
						this.body.setLinearVelocity(
								this.maxSpeed, 9.0f);
					}
				}
				this.canTurn = false;
				this.a(new org.andengine.b.b.b.b(
						1.0f, new PatrolResumeHandler(this)));
			}
			// keep the horizontal speed at least at maxSpeed
			if (this.currentVelocityX > 0.0f
					&& this.currentVelocityX < this.maxSpeed) {
				// currentVelocityX is the value from an earlier frame. With maxSpeed 5, a stored 3
				// becomes 5 and a stored -2 becomes -5, and the body's y velocity is kept.
				this.currentVelocityX = this.maxSpeed;
				this.body.setLinearVelocity(
						this.currentVelocityX, this.body
								.getLinearVelocity().y);
			} else if (this.currentVelocityX < 0.0f
					&& this.currentVelocityX > -this.maxSpeed) {
				this.currentVelocityX = -this.maxSpeed;
				this.body.setLinearVelocity(
						this.currentVelocityX, this.body
								.getLinearVelocity().y);
			}
			// reverse direction after being stopped
			if (this.body.getLinearVelocity().x == 0.0f
					&& this.currentVelocityX != 0.0f) {
				// A stored 5 gives -5, and a stored -3 gives 5.
				this.body.setLinearVelocity(
						-this.maxSpeed * this.currentVelocityX
								/ Math.abs(this.currentVelocityX),
						this.body.getLinearVelocity().y);
			}
			if (this.body.getLinearVelocity().x != 0.0f) {
				this.currentVelocityX = this.body.getLinearVelocity().x;
			}
		}
		this.lastY = this.L();
	}
}
