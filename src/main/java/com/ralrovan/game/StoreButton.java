package com.ralrovan.game;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

/**
 * Button at (80, 550) that saves the coin count and opens StoreScene.
 */
final class StoreButton extends d {

	final LevelScene2 scene;

	StoreButton(LevelScene2 scene, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(80, 550, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			scene.engine.o().d(-5000);
			if (scene.globals.soundEnabled) try { scene.globals.soundPlayer.f(); } catch (Exception e) {}
			Y();
			h(0.9f);
			// commit() writes synchronously, so the flag and coins are stored before the store
			// opens.
			scene.prefs.edit().putBoolean("storeOpened", true).commit(); scene.coinsPrefs.edit().putInt("coinsCollectedGP", scene.coins).commit();
			if (scene.returnScene != null) scene.returnScene.f();
			// Integer division groups levels by twenties: levels 1 to 20 give 0, level 21 gives 1.
			scene.a(new StoreScene(scene.engine, scene.globals, scene.vbm, scene, scene.game, true,
					(scene.level-1)/20, scene.returnScene), false, true, true);
		} else if (pSceneTouchEvent.f()) { if (scene.globals.clickSound != null) scene.globals.clickSound.e(); }
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
