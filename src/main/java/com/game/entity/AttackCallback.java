/*
 * First link of KinematicEntity's chain, passed with onStart's m. a(Object) plays spawnSound when
 * it is loaded, and a(modifier, item) gives the entity a 0.5 c carrying MoveCallback.
 */
package com.game.entity;

import com.platformer.game.manager.ResourcesManager;

final class AttackCallback implements org.andengine.c.a.i {
	final KinematicEntity entity;

	AttackCallback(KinematicEntity entity) {
		this.entity = entity;
	}

	@Override
	public final void a(Object item) {
		if(ResourcesManager.getInstance().spawnSound != null)
			ResourcesManager.getInstance().spawnSound.e();
	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object item) {
		entity.a(new org.andengine.c.a.c(0.5f, new MoveCallback(
				this)));
	}
}
