/*
 * Button at 80, 550 that opens a StoreScene. On a g() event it calls d(-5000) on the camera's o(),
 * plays the sound player, calls Y() and h(0.9f) on itself, and saves storeOpened and the coin
 * count. It then calls f() on the music and hands the store to the scene.
 */
package com.ralrovan.game;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class StoreButton extends d {

	final LevelScene2 scene;

	StoreButton(LevelScene2 scene, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(80, 550, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			scene.camera.o().d(-5000);
			if (scene.resourcesManager.soundEnabled) try { scene.resourcesManager.soundPlayer.f(); } catch (Exception e) {}
			Y();
			h(0.9f);
			// commit() writes each preference synchronously, so both are stored before the store
			// scene is built.
			scene.levelsPrefs.edit().putBoolean("storeOpened", true).commit(); scene.playPrefs.edit().putInt("coinsCollectedGP", scene.coins).commit();
			if (scene.levelMusic != null) scene.levelMusic.f();
			// Integer division gives the store index. Levels 1 to 20 map to 0, and level 21 maps
			// to 1.
			scene.a(new StoreScene(scene.camera, scene.resourcesManager, scene.vbo, scene, scene.engine, true,
					(scene.levelIndex-1)/20, scene.levelMusic), false, true, true);
		} else if (pSceneTouchEvent.f()) { if (scene.resourcesManager.clickSound != null) scene.resourcesManager.clickSound.e(); }
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
