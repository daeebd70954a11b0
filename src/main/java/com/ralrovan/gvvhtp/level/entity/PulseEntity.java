/*
 * The constructor queues two follow-ups. The first is an m from L() to L() + 80, lasting 1.0,
 * whose listener PulseStepModifier then adds a 7-unit out-and-back sequence. The second is a
 * PulseTimerHandler registered with 10.0, which calls c(false) and d(true) on the entity. onStep
 * runs after super.b on every frame.
 */
package com.ralrovan.gvvhtp.level.entity;

import org.andengine.c.a.m;
import org.andengine.c.e.a_2;

public abstract class PulseEntity extends a_2 {

	public PulseEntity(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		a(150L);
		ag();
		a(new m(1.0f, L(), 80.0f + L(),
				new PulseStepModifier(this)));
		a(new org.andengine.b.b.b.b(
				10.0f, new PulseTimerHandler(this)));
	}

	/** Called on every update. */
	public abstract void onStep();

	/** Stops the entity and takes it out of play. */
	public final void resetState() {
		this.Y();
		this.c(false);
		this.Y();
		this.X();
		this.d(true);
	}

	@Override
	protected final void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		this.onStep();
	}

	@Override
	protected final void b(org.andengine.opengl.util.e pGLState,
			org.andengine.b.a.b pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}
}
