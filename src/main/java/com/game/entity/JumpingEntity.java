/*
 * Hopping enemy: onStart passes a b of 0.5 with LaunchCallback, which sets stuck and sends each
 * jump toward the player at (±10, 10). On a vertical velocity of exactly 0 with al() false, b
 * clears stuck and cuts maxSpeed to 0.001 until the next jump's boost. takeDamage spends its one
 * stun point, then launches or drops out by hitSide.
 */
package com.game.entity;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.game.LevelScene2;

public abstract class JumpingEntity extends PhysicsEntity {

	int direction = -1;
	LevelScene2 game;

	public JumpingEntity(float spawnX, float spawnY, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e box2dWorld, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera,
			LevelScene2 levelScene) {
		super(spawnX, spawnY, region, vertexBuffer, 1,
				box2dWorld, bodyType, fixture, camera);
		h(0.9f);
		maxSpeed = 10;
		game = levelScene;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e box2dWorld, FixtureDef fixture) {
		// w and h are half of M() and O() over 32; with M() and O() at 64, w and h are 1, and x
		// and y are 0.7.
		float w = (M()*0.5f) / 32.0f;
		float h = (O()*0.5f) / 32.0f;
		float x = w*3.5f / 5;
		float y = h * 3.5f / 5;
		// With those numbers the vertices run from -0.74 at the bottom to a 0.28 peak, 0.7 to the
		// right and -0.6 to the left, so the outline is not centred.
		body = org.andengine.d.a.a.d.a(
				box2dWorld,
				this,
				new com.badlogic.gdx.math.Vector2[]{
						new com.badlogic.gdx.math.Vector2(x, -h*3.7f / 5),
						new com.badlogic.gdx.math.Vector2(x, y*1.5f / 5),
						new com.badlogic.gdx.math.Vector2(0, y * 2f / 5),
						new com.badlogic.gdx.math.Vector2(-w*3f / 5, y*1.5f / 5),
						new com.badlogic.gdx.math.Vector2(-w*3f / 5, -h*3.7f / 5)}, BodyType.DynamicBody, fixture);
		box2dWorld.a(new org.andengine.d.a.a.b(this, body));
	}

	@Override
	protected final void b(float secondsElapsed) {
		super.b(secondsElapsed);
		if (!isFinished()) {
			if (body.getLinearVelocity().y == 0
					&& !al()) {
				// Clearing stuck re-enables PhysicsEntity.b's fall check, which calls launch(-1)
				// when L() grows by more than 2 while not rising.
				stuck = false;
				maxSpeed = 0.001f;
				if (ao())
					body.setLinearVelocity(0.001f, 0);
				else
					body.setLinearVelocity(-0.001f, 0);
				a(new long[] { 150, 150 });

			}
		}
	}

	@Override
	public final void onStart() {
		a(new org.andengine.b.b.b.b(0.5f, true,
				new LaunchCallback(this)));
	}

	@Override
	public final void takeDamage() {
		super.takeDamage();
		// With stunTimer 1, this first call takes it to 0, counts the kill and sets finished; the
		// next tickStun finds 0 and does nothing.
		tickStun();
		if (hitSide != 0) {
			tickStun();
			launch(hitSide);
		} else {
			tickStun();
			dropOut();
		}
	}
}
