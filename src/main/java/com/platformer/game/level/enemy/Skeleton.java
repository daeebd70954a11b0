/*
 * Boss base on PhysicsEntity with its own hit counter. takeDamage and takeHit both lower hits, and
 * reaching zero calls onBossDefeated. Death means isFinished, which setFinished can only turn on.
 * onStart is empty, so no animation starts beyond the constructor's two-frame loop.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.game.entity.PhysicsEntity;
import com.ralrovan.game.LevelScene2;
import com.ralrovan.gvvhtp.level.EntityConfig;

/**
 * The boss base. It walks and turns at walls like the other enemies, throws every three seconds
 * (startThrow) and loses one of its hits (the map's second property) per stomp, star touch or bullet;
 * when none is left, onBossDefeated runs.
 */
public abstract class Skeleton extends PhysicsEntity {
	private int hits;
	private int frames;

	public Skeleton(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera, int hits,
			EntityConfig player, LevelScene2 level) {
		super(x, y, region, vbo, 0, world, bodyType, fixture, camera);
		this.hits = hits;
		// launch (a star touch) calls takeDamage, so it costs a hit instead of killing outright
		canRespawn = false;
		maxSpeed = 2;
		loopFrames(new long[] { 160, 160 });
	}

	/** Runs every frame once active: the contact and bullet checks. */
	public abstract void updateContact();

	/** Starts the throw. */
	public abstract void startThrow();

	public abstract void onBossDefeated();

	@Override
	public void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		// The body is built from this entity rather than from a computed circle, as Worm does.
		body = org.andengine.d.a.a.d.a(world, this, BodyType.DynamicBody, fixture);
		world.a(new org.andengine.d.a.a.b(this, body));
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onUpdate() {
		// updateContact keeps running after death. The throw check tests isDead before ++frames,
		// so the counter freezes once the boss is finished.
		updateContact();
		// 180 frames at the engine's 60 a second
		if (!isDead() && ++frames % 180 == 0)
			startThrow();
	}

	@Override
	public void takeDamage() {
		takeHit();
	}

	public void takeHit() {
		// The guard blocks repeats only once the boss is finished. Until then, every hit at or
		// below zero calls onBossDefeated again, and a start of 0 or less triggers it on the first
		// hit.
		if (!isDead() && --hits <= 0)
			onBossDefeated();
	}

	public boolean isDead() {
		return isFinished();
	}

	public void setFinished(boolean finished) {
		// false is ignored, so nothing here can revive the boss.
		if (finished)
			markFinished();
	}

	public boolean collidesWith(org.andengine.c.c_2 other) {
		return a(other);
	}

	/** Stops the running animation before another starts. */
	public void reset() {
		am();
	}

	/** Plays the frames with these durations in a loop. */
	public void loopFrames(long[] durations) {
		a(durations);
	}
}
