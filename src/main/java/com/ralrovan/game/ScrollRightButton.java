/*
 * Right arrow at (mapPos, 370) on the level layer; LevelSelectScene calls e(true) on each one.
 * When g() is true, it increments currentWorld, clears canScroll, and starts two l modifiers: the
 * layer from K() to K() - 1200 and the map from K() to K() - 1250. Only the map's modifier carries
 * ScrollRightCallback, which sets canScroll back to true. When f() is true, it plays the click
 * sound.
 */
package com.ralrovan.game;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class ScrollRightButton extends d {
    final LevelSelectScene currentScene;

    ScrollRightButton(LevelSelectScene currentScene,
                      float mapPos, c textureRegion, org.andengine.opengl.d.e vbom) {
        super(mapPos, 370, textureRegion, vbom);
        this.currentScene = currentScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.g()) {
            currentScene.currentWorld++;
            currentScene.canScroll = false;
            // The layer and map move by 1200 and 1250, matching ScrollLeftButton's amounts in the
            // opposite direction, so a left and a right press cancel out.
            currentScene.levelLayer.a(new org.andengine.c.a.l(
                    currentScene.levelLayer.K(), currentScene.levelLayer
                    .K() - 1200, org.andengine.g.g.a.d.a()));
            currentScene.levelMap.a(new org.andengine.c.a.l(currentScene.levelMap.K(),
                    currentScene.levelMap.K() - 1250, new ScrollRightCallback(this),
                    org.andengine.g.g.a.d.a()));
        } else if (pSceneTouchEvent.f()) {
            if(currentScene.resourcesManager.clickSound != null) currentScene.resourcesManager.clickSound.e();
        }

        // Every event is reported as handled.
        return true;
    }
}
