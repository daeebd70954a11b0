/*
 * Falling-block enemy that wakes as a follower once abs(K() - player's K()) is under 128; onStart
 * then makes its body dynamic and gives it a (0, -20) impulse. While activated and not finished, b
 * waits for a vertical velocity of exactly 0, then plays landSound, turns the body static and
 * gives every fixture the ground filter and the "ground" user data. takeDamage instead finishes
 * it, stops and deactivates the body, and runs c with ResetAfterDelayListener.
 */
package com.game.entity;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.platformer.game.manager.ResourcesManager;

public abstract class GroundedEntity extends PhysicsEntity {

	public GroundedEntity(float spawnX, float spawnY, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e box2dWorld, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		// stunTimer starts at 1. canRespawn false sends launch to takeDamage.
		super(spawnX, spawnY, region, vertexBuffer, 1, box2dWorld, bodyType, fixture,
				camera);
		followsPlayer = true;
		e(1);
		canRespawn = false;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e box2dWorld, FixtureDef fixture) {
		// Built static with the fixed sizes 124 and 128 rather than from M() and O(), and
		// PhysicsEntity keeps it inactive until it wakes.
		body = org.andengine.d.a.a.d.a(box2dWorld, K(), L(),
				124,128,
				BodyType.StaticBody,fixture);
		box2dWorld.a(new org.andengine.d.a.a.b(this, body));
	}

	short groundMask = 1006;
	short groundCategory = 1;
	

	@Override
	protected final void b(float secondsElapsed) {
		super.b(secondsElapsed);
		if (isActivated() && !isFinished()) {
			// once it has landed it becomes a static piece of ground
			if (body.getLinearVelocity().y == 0) {
				if(ResourcesManager.getInstance().landSound != null)
					ResourcesManager.getInstance().landSound.e();
				body.setType(BodyType.StaticBody);
				// Only the first fixture's filter is read and edited, then written to every
				// fixture, so all fixtures end with mask 1006 and category 1.
				Filter filter = body.getFixtureList().get(0).getFilterData();
				filter.maskBits = groundMask;
				filter.categoryBits = groundCategory;
				e(0);
				body.setUserData("ground");
				for (int i = 0; i < body.getFixtureList().size; i++) {
					body.getFixtureList().get(i).setFilterData(filter);
				}
				Y();
				X();
				d(true);
			
			}

		}
	}

	@Override
	public final void onStart() {
		// Runs right after PhysicsEntity.b applied the constructor's bodyType, so the body is
		// dynamic here whatever type was passed.
		body.setType(BodyType.DynamicBody);
		body.applyLinearImpulse(new com.badlogic.gdx.math.Vector2(0, -20),
				new com.badlogic.gdx.math.Vector2(body.getWorldCenter()), true);

	}

	@Override
	public final void takeDamage() {
		super.takeDamage();
		if(ResourcesManager.getInstance().attackSound != null)
			ResourcesManager.getInstance().attackSound.e();
		markFinished();
		body.setLinearVelocity(0, 0);
		am();
		// When c's listener fires, ResetAfterDelayListener calls c(false) and d(true), the same
		// closing steps as die().
		c(new long[] { 0, 0, 100, 100, 100, 100 }, new ResetAfterDelayListener(this));
		body.setActive(false);
	}

}
