/*
 * Sets cloudsExited before the base teleport, so the flag is already true when the player and
 * camera move back.
 */
package com.ralrovan.game;

/** The end of the cloud area: the player falls back into the main level at fallX. */
final class CloudsExitArea extends BonusExitArea {

	CloudsExitArea(LevelScene2 scene, float x, float y, float width, org.andengine.opengl.d.e vbo) {
		super(scene, x, y, width, vbo);
	}

	@Override
	void teleport() {
		this.scene.cloudsExited = true;
		super.teleport();
	}
}
