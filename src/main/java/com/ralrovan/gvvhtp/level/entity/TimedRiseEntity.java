/*
 * The constructor queues a t built from 0.2, 0.2 and 0.8, and an m from L() to L() + 90. That m's
 * listener, RiseEndModifier, sets riseTriggered and adds a 10-unit bob. Unlike TimedSwingEntity, b
 * calls onRise on every frame without waiting for riseTriggered.
 */
package com.ralrovan.gvvhtp.level.entity;

import org.andengine.c.a.m;
import org.andengine.c.a.t;
import org.andengine.c.e.a_2;

public abstract class TimedRiseEntity extends a_2 {

	boolean riseTriggered;

	public TimedRiseEntity(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.riseTriggered = false;
		a(new long[] { 150L, 150L, 150L, 600L });
		ag();
		h(0.2f);
		a(new t(0.2f, 0.2f, 0.8f));
		a(new m(1.0f, L(), 90.0f + L(),
				new RiseEndModifier(this)));
	}

	/** Called on every update. */
	public abstract void onRise();

	/** Stops the entity and takes it out of play. */
	public final void resetState() {
		this.c(false);
		this.Y();
		this.X();
		this.d(true);
	}

	@Override
	protected final void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		this.onRise();
	}
}
