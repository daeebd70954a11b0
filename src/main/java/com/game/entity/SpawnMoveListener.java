/*
 * Listener for TimedSpawner's loop. Its one-argument a() plays spawnSound when that sound is
 * present, and the two-argument a() does nothing.
 */
package com.game.entity;

import com.platformer.game.manager.ResourcesManager;

/**
 * Listens to the rise of TimedSpawner's loop: the spawn sound plays as it leaves its start.
 */
final class SpawnMoveListener implements org.andengine.c.a.i {

	SpawnMoveListener(SpawnSequenceCallback parent) {
	}

	@Override
	public final void a(Object item) {
		if (ResourcesManager.getInstance().spawnSound != null)
			ResourcesManager.getInstance().spawnSound.e();
	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object item) {
	}
}
