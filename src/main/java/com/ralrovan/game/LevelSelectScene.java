/*
 * Builds the level select screen: a backdrop, four worlds of twenty tiles each placed 1200 apart
 * on one layer, arrows between worlds, and fixed back and start buttons. Each tile's lock tile,
 * number or milestone marker and star frame come from the semicolon-separated "points<world>"
 * string in the "levels" preferences and from the world_unlocked flags. The first view comes from
 * resourcesManager.worldToShow, or else from the world after the highest finished one.
 * currentWorld records that view for the scroll and start buttons. unlockWorldLevels relies on
 * levelButtons, which onCreateScene fills, so it must run later.
 */
package com.ralrovan.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import com.app.game.base.BaseScene;
import com.platformer.game.manager.ResourcesManager;
import com.platformer.game.manager.MusicManager;
import com.app.game.manager.SceneType;
import com.app.game.panels.SceneTouchController;

import org.andengine.c.e.d;
import org.andengine.c.e.h;
import org.andengine.c.f.b_2;

public final class LevelSelectScene extends BaseScene {
    /**
     * Holds the back and start buttons and, at the end of onCreateScene, levelLayer; the scroll
     * buttons move levelLayer and levelMap, not this entity.
     */
    private org.andengine.c.a_2 levelScene;
    public h levelMap;
    /**
     * Cleared by both scroll buttons when they start a move, and set to true again by
     * ScrollLeftCallback and ScrollRightCallback.
     */
    public boolean canScroll = true;
    org.andengine.a.a.a_2 menuMusic;
    private SceneTouchController touchController;
    /**
     * One slot per world, each holding that world's first tile (level world*20+1).
     */
    private d[] levelButtons;
    /**
     * Opened on the "in_app_billing_prefs" file. Tile locking checks world_unlocked flags here as
     * well as in "levels", but unlockWorldLevels reads only this file.
     */
    private SharedPreferences levelPrefs;
    /**
     * Everything belonging to a world sits at an x offset of 1200*world, so subtracting 1200*n
     * from the layer's K() brings world n into view.
     */
    public org.andengine.c.a_2 levelLayer;

    @Override
    public void onCreateScene() {
        levelPrefs = resourcesManager.activity.getSharedPreferences("in_app_billing_prefs", 0);
        levelButtons = new d[4];
      resourcesManager.activity.onSceneChanged();
        resourcesManager.levelSelectVisible = true;
        this.levelScene = new org.andengine.c.a_2();
        this.touchController = new SceneTouchController(
                vbo, LevelSelectScene.this, levelScene);
        levelMap = new LevelMapSprite(LevelSelectScene.this, resourcesManager.levelMapRegion,
                vbo);
        // The map is attached to the scene itself, not to levelLayer, so it can move on its own:
        // 1250 per world where the layer moves 1200.
        c(levelMap);
        levelLayer = new org.andengine.c.a_2();
        BackToMenuButton backButton = new BackToMenuButton(LevelSelectScene.this,
                resourcesManager.backRegion, vbo);
        levelScene.c(backButton);
        a(backButton);
        StartLevelButton startButton = new StartLevelButton(LevelSelectScene.this,
                resourcesManager.startRegion, vbo);
        levelScene.c(startButton);
        a(startButton);
        SharedPreferences levels;
        levels = ResourcesManager.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        String[] savedEntries;
        int scrollToMap = 0;
        for (int world = 0; world < 4; world++) {
            if (world > 0) {
                // Left arrows sit at 80 + 1200*world for worlds 1 to 3 and right arrows at 1120 +
                // 1200*world for worlds 0 to 2, so world 0 has no left arrow and world 3 no right
                // arrow.
                ScrollLeftButton leftButton = new ScrollLeftButton(LevelSelectScene.this,
                        80 + world * 1200, resourcesManager.arrowRegion, vbo);
                levelLayer.c(leftButton);
                a(leftButton);
            }
            if (world < 3) {
                d rightButton = new ScrollRightButton(LevelSelectScene.this,
                        1120 + world * 1200, resourcesManager.arrowRegion, vbo);
                rightButton.e(true);
                levelLayer.c(rightButton);
                a(rightButton);
            }
            // World 2's label reads "41 - 60".
            b_2 worldText = new b_2(385 + world * 1200, 640, resourcesManager.numberFont, (world * 20 + 1)
                    + " - " + (world * 20 + 20), vbo);
            worldText.h(0.75f);
            levelLayer.c(worldText);
            // A missing key yields "", which splits into one empty entry; that is the no-progress
            // case tested below. Otherwise the entry count n decides how many tiles are open.
            savedEntries = levels.getString("points" + world, "").split(";");
            // A finished world (20 entries) moves the initial view on to the next one
            if (world != 3 && resourcesManager.worldToShow < 0 && savedEntries.length >= 20) {
                scrollToMap = world + 1;
            }
            for (int row = 0; row < 4; row++) {
                for (int column = 0; column < 5; column++) {
                    // Level number is world*20 + (column+1) + row*5. World 1, row 2, column 3 gives
                    // 20 + 4 + 10 = 34. The button sits at x 300 + 1200*world + 150*column and y
                    // 590 - 150*row.
                    d levelButton = new LevelButton(LevelSelectScene.this, 300 + 1200
                            * world + column * 150, 590 - row * 150, resourcesManager.levelButtonRegion,
                            vbo, world, column, row);
                    // This is the top-left button, level world*20+1, which unlockWorldLevels updates
                    // later.
                    if (row == 0 && column == 0)
                        levelButtons[world] = levelButton;
                    levelLayer.c(levelButton);
                    // Tile 2 marks a locked level
                    if ((world * 20 + (column + 1) + row * 5) != world * 20 + 1
                            && savedEntries.length == 1 && savedEntries[0].equals("")
                            && world * 20 + (column + 1) + row * 5 > 0)
                        levelButton.e(2);
                    else {
                        // With n entries, levels up to world*20 + n + 1 stay open. For example, 3
                        // entries in world 0 open levels 1 to 4, and level 5 gets tile 2.
                        if ((savedEntries.length + world * 20 + 1 < world * 20 + (column + 1) + row * 5)
                                && world * 20 + (column + 1) + row * 5 > 0) {
                            levelButton.e(2);
                        } else {
                            // World 0 never needs a flag; other worlds need world_unlocked<world> in
                            // either preferences file. This is the only check that holds back a
                            // world's first level.
                            if (world != 0 && !levels.getBoolean("world_unlocked" + world, false) &&
                                    !levelPrefs.getBoolean("world_unlocked" + world, false)) {
                                levelButton.e(2);
                            } else {
                                a(levelButton);
                                // Every tenth level (10, 20, 30 and so on) shows the milestone
                                // sprite; every other level shows its number 5 units below the
                                // tile's L().
                                if ((world * 20 + (column + 1) + row * 5) % 20 != 0
                                        && (world * 20 + (column + 1) + row * 5) % 20 != 10) {
                                    b_2 levelNumberText = new b_2(
                                            levelButton.K(),
                                            levelButton.L() - 5,
                                            resourcesManager.numberFont,
                                            String.valueOf(world * 20 + (column + 1) + row * 5),
                                            vbo);
                                    levelNumberText.h(0.75f);
                                    levelLayer.c(levelNumberText);
                                } else {
                                    h milestone = new h(
                                            levelButton.K(),
                                            levelButton.L(),
                                            resourcesManager.milestoneRegion, vbo);
                                    levelLayer.c(milestone);
                                }
                                // Stars are drawn only when n + world*20 >= level and the string
                                // was not empty. With 3 entries in world 0, levels 1 to 3 get
                                // stars, while level 4 is open but has no entry and gets none.
                                if (savedEntries.length + world * 20 >= world * 20 + (column + 1) + row
                                        * 5 && !savedEntries[0].equals("")) {
                                    org.andengine.c.e.i levelStars = new org.andengine.c.e.i(
                                            levelButton.K(),
                                            levelButton.L() - 50,
                                            resourcesManager.starsRegion, vbo);
                                    // Entry (row*5)+column belongs to this level, and it must have a
                                    // second comma field or the index throws. Values "1" to "3"
                                    // pick frames 0 to 2; any other value leaves the frame
                                    // unchanged.
                                    String stars = savedEntries[(row * 5) + column].split(",")[1];
                                    if (stars.equals("1"))
                                        levelStars.e(0);
                                    else if (stars.equals("2"))
                                        levelStars.e(1);
                                    else if (stars.equals("3"))
                                        levelStars.e(2);
                                    levelLayer.c(levelStars);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Exactly one branch runs. Both branches subtract 1200 per world from the layer's K() and
        // 1250 per world from the map's K(): showing world 2 subtracts 2400 and 2500.
        int nowScroll = 0;
        if (resourcesManager.worldToShow < 0) {
            levelLayer.c(levelLayer.K() - scrollToMap * 1200);
            levelMap.c(levelMap.K() - scrollToMap * 1250);
            nowScroll = scrollToMap;
            Log.e("aa", "curr " + nowScroll);
        } else if (resourcesManager.worldToShow >= 0) {
            Log.e("", "dd" + resourcesManager.worldToShow);
            levelLayer.c(levelLayer.K() - resourcesManager.worldToShow * 1200);
            levelMap.c(levelMap.K() - resourcesManager.worldToShow * 1250);
            nowScroll = resourcesManager.worldToShow;
        }
        // The scroll buttons step currentWorld by one from here, and StartLevelButton passes it on
        // to the StoreScene it builds.
        this.currentWorld = nowScroll;
        // Reset so that the next build falls back to saved progress unless a caller sets
        // worldToShow again.
        resourcesManager.worldToShow = -1;
        levelScene.c(levelLayer);
        c(levelScene);
        p();
        this.menuMusic = ResourcesManager.getInstance().menuMusic;
        // k() and e() run only when the music exists and its l() is false.
        if (this.menuMusic != null && !this.menuMusic.l()) {
            this.menuMusic.k();
            this.menuMusic.e();
        }
        // Set last, so activeLevelSelect points here only once the scene is fully built;
        // BackToMenuButton and LevelButton set it back to null.
        resourcesManager.activeLevelSelect = this;
    }
    public int currentWorld;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key code.
        return false;
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_LEVELSELECT;
    }

    @Override
    public void onDestroyScene() {
      // Follows BackToMenuButton's exit path, but first calls e() on clickSound; it neither clears
      // activeLevelSelect nor releases the scene.
      if(resourcesManager.clickSound != null) resourcesManager.clickSound.e();
        resourcesManager.activity.onSceneChanged();
        ResourcesManager.getInstance().unloadLevelSelect();
        MusicManager.getInstance().loadMenuScene(this.engine);
    }

    @Override
    public void onPause() {
    }

    /**
     * For worlds 1 to 3, checks only the "in_app_billing_prefs" flags. For each flag that is set
     * and whose first tile still has at() equal to 2, it sets frame 0, registers the tile through
     * a(...), and adds its number (21, 41 or 61) 5 units below the tile, matching the label
     * placement in onCreateScene. This method touches only each world's first tile, and
     * levelButtons must already be filled.
     */
    public void unlockWorldLevels() {
        if (levelPrefs.getBoolean("world_unlocked1", false)) {
            if (levelButtons[1].at() == 2) {
                levelButtons[1].e(0);
                a((org.andengine.c.c.d) levelButtons[1]);
                b_2 world = new b_2(levelButtons[1].K(),
                        levelButtons[1].L() - 5, resourcesManager.numberFont, "21",
                        vbo);
                world.h(0.75f);
                levelLayer.c(world);
            }
        }

        if (levelPrefs.getBoolean("world_unlocked2", false)) {
            if (levelButtons[2].at() == 2) {
                levelButtons[2].e(0);
                a((org.andengine.c.c.d) levelButtons[2]);
                b_2 world = new b_2(levelButtons[2].K(),
                        levelButtons[2].L() - 5, resourcesManager.numberFont, "41",
                        vbo);
                world.h(0.75f);
                levelLayer.c(world);
            }
        }

        if (levelPrefs.getBoolean("world_unlocked3", false)) {
            if (levelButtons[3].at() == 2) {
                levelButtons[3].e(0);
                a((org.andengine.c.c.d) levelButtons[3]);
                b_2 world = new b_2(levelButtons[3].K(),
                        levelButtons[3].L() - 5, resourcesManager.numberFont, "61",
                        vbo);
                world.h(0.75f);
                levelLayer.c(world);
            }
        }
    }
}
