/*
 * Enemy that moves along L() from its spawn to 650 and back. As a follower it wakes near the
 * player, and onStart passes an m with AttackCallback; that chain goes through MoveCallback back
 * to baseY, then a pause of 1, and ResetActiveCallback deactivates it so the cycle can restart.
 * takeDamage spends its one stun point, then launches or drops out by hitSide.
 */
package com.game.entity;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class KinematicEntity extends PhysicsEntity {

	short maskBits = 1006;
	short categoryBits = 1;
	float baseY;

	public KinematicEntity(float spawnX, float spawnY, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e box2dWorld, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(spawnX, spawnY, region, vertexBuffer, 1, box2dWorld, bodyType, fixture,
				camera);
		followsPlayer = true;
		baseY = spawnY;
		h(0.85f);
		a(120L);
	}

	@Override
	public final void launch(int direction) {
		super.launch(direction);
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e box2dWorld, FixtureDef fixture) {
		// 3.5*(M()/2)/5 is 0.35 of M(), so an M() of 64 gives 22.4.
		body = org.andengine.d.a.a.d.a(
				box2dWorld,
				K(),
				L(),
				3.5f * (M() / 2) / 5f,
				BodyType.KinematicBody, fixture);
		box2dWorld.a(new org.andengine.d.a.a.b(this, body, true, true));
	}

	@Override
	protected final void b(float secondsElapsed) {
		super.b(secondsElapsed);
		if (isActivated()) {
			if (!isFinished()) {
				// keep the kinematic body in sync with the sprite's position
				body.setTransform(body.getPosition().x, L() / 32, 0);
			}

		}
	}

	@Override
	public final void onStart() {
		// The duration scales with the distance to 650: L() 50 gives 1.5*600/600 = 1.5, and L()
		// 350 gives 0.75.
		a(new org.andengine.c.a.m(
				(1.5f * ((650 - L()) / 600f)), L(), 650,
				new AttackCallback(this)));

	}

	@Override
	public final void takeDamage() {
		super.takeDamage();
		if (hitSide != 0) {
			tickStun();
			super.launch(hitSide);
		} else {
			tickStun();
			dropOut();
		}
	}
}
