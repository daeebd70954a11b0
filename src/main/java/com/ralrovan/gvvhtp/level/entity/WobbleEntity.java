/*
 * The constructor queues a u of two 0.3 m steps, from L() to L() + 80 and back. Each step is given
 * its own extra argument. WobbleFinishModifier listens on the second step and calls d(true) and
 * c(false) on the entity.
 */
package com.ralrovan.gvvhtp.level.entity;

import org.andengine.c.a.h;
import org.andengine.c.a.m;
import org.andengine.c.a.u;
import org.andengine.c.e.a_2;

public final class WobbleEntity extends a_2 {

	public WobbleEntity(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		a(new long[] { 40L, 40L, 40L, 40L, 0L, 0L, 0L, 0L });
		ag();
		a(new u(new h[] {
				new m(0.3f, L(),
						L() + 80.0f, org.andengine.g.g.a.b.a()),
				new m(0.3f, L() + 80.0f,
						L(),
								new WobbleFinishModifier(this), org.andengine.g.g.a.a_2.a()) }));
	}
}
