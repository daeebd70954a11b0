package com.ralrovan.gvvhtp.level.entity;

import org.andengine.c.a.m;
import org.andengine.c.a.t;
import org.andengine.c.e.a_2;

public abstract class TimedSwingEntity extends a_2 {

	/**
	 * Stays false until SwingEndModifier runs at the end of the 0.6 move, so onSwing is skipped
	 * until then.
	 */
	boolean swinging;

	public TimedSwingEntity(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.swinging = false;
		a(new long[] { 150L, 150L, 150L, 600L });
		h(0.2f);
		a(new t(0.2f, 0.2f, 1.0f));
		// The target is 48 above L() as read during construction.
		a(new m(0.6f, L(), 48.0f + L(),
				new SwingEndModifier(this)));
	}

	/** Called on every update once the opening move has finished. */
	public abstract void onSwing();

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
		if (this.swinging) {
			this.onSwing();
		}
	}
}
