/*
 * Loading screen that shows the level map region as a backdrop, with a loading label at (600,
 * 352). updateLoadingPosition moves the backdrop to the world containing
 * resourcesManager.currentLevel, which LevelButton sets, so it gives the intended result only
 * after currentLevel has been set.
 */
package com.ralrovan.game;

import android.view.KeyEvent;

import com.app.game.base.BaseScene;
import com.app.game.manager.SceneType;
import com.app.main.R;

public final class LoadingScene extends BaseScene {
    org.andengine.c.e.h loadingSprite;

    @Override
    public void onCreateScene() {
        loadingSprite = new LoadingSprite(this, resourcesManager.levelMapRegion, vbo);
        this.c(loadingSprite);
        this.c(new org.andengine.c.f.b_2(600, 352, resourcesManager.loadingFont,
                activity.getString(R.string.loading), vbo));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_LOADING;
    }

    @Override
    public void onDestroyScene() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Each 20-level band gets one x, with bands 1250 apart, starting from the sprite's 2475. Level
     * 20 or below (including 0 or negative) gives 2475, 21 to 40 gives 1225, 41 to 60 gives -25,
     * and anything above 60 gives -1275.
     */
    public void updateLoadingPosition() {
        int currentLevel = resourcesManager.currentLevel;
        if (currentLevel <= 20)
            loadingSprite.c(2475);
        else if (currentLevel > 20 && currentLevel <= 40)
            loadingSprite.c(1225);
        else if (currentLevel > 40 && currentLevel <= 60)
            loadingSprite.c(-25);
        else
            loadingSprite.c(-1275);
    }
}
