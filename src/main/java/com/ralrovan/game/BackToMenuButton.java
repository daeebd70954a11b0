/*
 * Back button fixed at (120, 120) on the level select. When the touch event's g() is true, it
 * tears the level select down and asks MusicManager to load the menu; when f() is true, it plays
 * the click sound. It reads and clears fields on the owning scene's resourcesManager, so that
 * scene must already have run onCreateScene.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;
import com.platformer.game.manager.MusicManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class BackToMenuButton extends d {
    final LevelSelectScene currentScene;

    BackToMenuButton(LevelSelectScene currentScene, c textureRegion,
                     org.andengine.opengl.d.e vbom) {
        super(120, 120, textureRegion, vbom);
        this.currentScene = currentScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The superclass handler runs first, and its return value is ignored.
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.g()) {
            currentScene.resourcesManager.activity.onSceneChanged();
            ResourcesManager.getInstance().unloadLevelSelect();
            // LevelSelectScene.onCreateScene points activeLevelSelect at itself as its last step;
            // here it is nulled before the scene is released.
            currentScene.resourcesManager.activeLevelSelect = null;
            currentScene.resourcesManager.releaseScene(currentScene);
            MusicManager.getInstance().loadMenuScene(currentScene.engine);
        } else if (pSceneTouchEvent.f()) {
            if(currentScene.resourcesManager.clickSound != null) currentScene.resourcesManager.clickSound.e();
        }
        // Every event is reported as handled, including ones that match neither branch.
        return true;
    }
}
