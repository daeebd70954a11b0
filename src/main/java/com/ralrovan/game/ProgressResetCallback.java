package com.ralrovan.game;

/**
 * Modifier callback that calls h(1.0f) on the scene's coin text.
 */
final class ProgressResetCallback implements org.andengine.c.a.i {

	final LevelScene2 scene;

	ProgressResetCallback(LevelScene2 scene) {
		this.scene = scene;
	}

	@Override public final void a(Object pEntity) {}

	@Override
	public final void a(org.andengine.g.g.g pEntityModifier, Object pEntity) {
		scene.coinText.h(1.0f);
	}
}
