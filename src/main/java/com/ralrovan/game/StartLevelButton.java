/*
 * Fixed button at (1080, 120) on the level select. When g() is true, it logs currentWorld and
 * passes a new StoreScene, built with this scene, its engine and currentWorld, to the scene's
 * a(...) with false, true, true. When f() is true, it plays the click sound.
 */
package com.ralrovan.game;

import android.util.Log;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class StartLevelButton extends d {
    final LevelSelectScene currentScene;

    StartLevelButton(LevelSelectScene currentScene,
                     c textureRegion, org.andengine.opengl.d.e vbom) {
        super(1080, 120, textureRegion, vbom);
        this.currentScene = currentScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.g()) {
            Log.e("aa", currentScene.currentWorld + "");
            // currentWorld is read at press time, so the StoreScene gets whatever world the scroll
            // buttons last stepped to.
            currentScene.a(new StoreScene(currentScene.camera, currentScene.resourcesManager,
                            currentScene.vbo, currentScene, currentScene.engine, false,
                            currentScene.currentWorld, null), false, true, true);
        } else if (pSceneTouchEvent.f()) {
            if(currentScene.resourcesManager.clickSound != null) currentScene.resourcesManager.clickSound.e();
        }
        // Every event is reported as handled.
        return true;
    }
}
