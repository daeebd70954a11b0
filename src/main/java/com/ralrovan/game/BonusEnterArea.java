/*
 * Overrides the exit area's three hooks. It waits for a standing player and fires only once per
 * level, marks bonusEntered, and sends the player into the bonus area instead of back to the main
 * level.
 */
package com.ralrovan.game;

/**
 * The way into the bonus area under the map: the player, standing on it, goes behind the map and
 * comes out at the spawn object with the camera held on the bonus area.
 */
final class BonusEnterArea extends BonusExitArea {

	BonusEnterArea(LevelScene2 scene, float x, float y, org.andengine.opengl.d.e vbo) {
		super(scene, x, y, vbo);
	}

	@Override
	boolean ready() {
		// bonusEntered lives on the scene, so it also blocks any other entrance after the first
		// one was used.
		return this.scene.player.standing && !this.scene.bonusEntered;
	}

	@Override
	void enter() {
		super.enter();
		this.scene.bonusEntered = true;
		this.scene.sendPlayerBehindMap();
	}

	@Override
	void teleport() {
		this.scene.cloudLayer.c(true);
		this.scene.camera.a(this.scene.levelWidth, this.scene.bonusStartX + 32, this.scene.camera.d());
		// spawnY is flipped against the height of 704 before dividing by 32; spawnY 640 gives (704
		// - 640) / 32 = 2.
		this.scene.player.getBody().setTransform(this.scene.spawnX / 32, (704 - this.scene.spawnY) / 32, 0);
		this.scene.bringPlayerToFront();
	}
}
