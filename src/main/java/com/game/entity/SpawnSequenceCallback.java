/*
 * Callback that TimedSpawner passes after its random delay. It gives the spawner a j wrapping a u
 * of three steps: an m from L() to 600 over 1.3 with SpawnMoveListener, an m from 600 back to L(),
 * then c(1). L() is read when this fires, so the return leg ends at that value.
 */
package com.game.entity;

final class SpawnSequenceCallback implements org.andengine.b.b.b.a_2 {
	final TimedSpawner entity;

	SpawnSequenceCallback(TimedSpawner entity) {
		this.entity = entity;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		// endless loop: move down to 600, back up, then pause
		entity.a(new org.andengine.c.a.j(
				new org.andengine.c.a.u(
						new org.andengine.c.a.h[] {
						new org.andengine.c.a.m(1.3f,
								entity.L(), 600, new SpawnMoveListener(this)),
						new org.andengine.c.a.m(1.3f, 600,
									entity.L()), new org.andengine.c.a.c(1) })));
	}
}
