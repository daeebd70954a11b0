/*
 * Button at 80, 650 that opens a PauseMenuScene for the current level. On a g() event it calls
 * d(-1000) on the HUD, plays the sound player, shows a popup ad, passes the menu to the scene and
 * calls f() on the music. An f() event plays the click sound.
 */
package com.ralrovan.game;

import com.jaldeza.ads.AdManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class NextLevelButton extends d {

	final LevelScene2 scene;

	NextLevelButton(LevelScene2 scene, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(80, 650, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			scene.hud.d(-1000);
			// Any exception from the sound player is swallowed, so the menu still opens.
			if (scene.resourcesManager.soundEnabled) try { scene.resourcesManager.soundPlayer.f(); } catch (Exception e) {}
			PauseMenuScene pauseMenu = new PauseMenuScene(scene.camera, scene.resourcesManager, scene.vbo, scene, scene.engine, scene.levelIndex, scene.levelMusic);
			AdManager.showPopupAd();
			scene.a(pauseMenu, false, true, true);
			// levelMusic may be null, and then this call is skipped.
			if (scene.levelMusic != null) scene.levelMusic.f();
		} else if (pSceneTouchEvent.f()) { if (scene.resourcesManager.clickSound != null) scene.resourcesManager.clickSound.e(); }
		// The parent handler runs for every event after this handling.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
