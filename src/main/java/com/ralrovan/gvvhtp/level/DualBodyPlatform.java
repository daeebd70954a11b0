/*
 * Builds a platform from two static bodies that share one fixture definition and the "ground" tag.
 * trapBody starts switched off. bump switches trapBody on, raises its y by 0.46875, and queues a u
 * of two 0.1-long m steps, from startY to startY + 20 and back. PlatformRiseModifier listens on
 * the second step and returns trapBody to restY and switches it off again. Subclasses supply
 * onLogicUpdate, which b calls after super.b.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Platform with two static bodies tagged "ground". trapBody stays inactive except while
 * bump's move runs.
 */
public abstract class DualBodyPlatform extends LevelBlock {

	public Body groundBody;
	public Body trapBody;
	public float restY;

	public DualBodyPlatform(float x, float y, org.andengine.opengl.c.c.c textureRegion,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld,
			FixtureDef fixtureDef) {
		super(x, y, textureRegion, vbo);
		this.ag();
		this.a(new long[] { 110L, 110L, 110L, 110L, 1000L, 0L });
		this.groundBody = org.andengine.d.a.a.d.a(
				physicsWorld, this, BodyType.StaticBody, fixtureDef);
		this.groundBody.setUserData("ground");
		this.trapBody = org.andengine.d.a.a.d.a(
				physicsWorld, this, BodyType.StaticBody, fixtureDef);
		this.trapBody.setUserData("ground");
		this.trapBody.setActive(false);
		// restY is groundBody's y at construction. PlatformRiseModifier later writes it back into
		// trapBody.
		this.restY = this.groundBody.getPosition().y;
	}

	/** Called on every update. */
	public abstract void onLogicUpdate();

	@Override
	protected final void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		this.onLogicUpdate();
	}

	/** Enables the shifted second body and runs a short move there and back. */
	public final void bump() {
		float startY = this.L();
		this.trapBody.setActive(true);
		org.andengine.c.a.i modifierListener = new PlatformRiseModifier(this);
		this.trapBody.setTransform(this.trapBody.getPosition().x,
				0.46875f + this.trapBody.getPosition().y, 0.0f);
		a(new org.andengine.c.a.u(
				new org.andengine.c.a.h[] {
						new org.andengine.c.a.m(0.1f, startY,
								startY + 20.0f),
						new org.andengine.c.a.m(0.1f, startY + 20.0f,
								startY, modifierListener) }));
	}
}
