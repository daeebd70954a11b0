/*
 * Builds the main menu: a background, play, store and ads items on a menu controller, and eleven
 * looping sparkles. Each creation also increments launch counters and fills missing volumes in
 * preferences. The scene passes itself to the controller as listener, and its a(item) plays the
 * click sound, then switches on the item's id. Play unloads the menu and requests the level select
 * from MusicManager; store opens a StorePanel sharing the same controller. Menu music comes from
 * the same ResourcesManager field that the level select uses.
 */
package com.ralrovan.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import com.app.game.base.BaseScene;
import com.platformer.game.manager.ResourcesManager;
import com.platformer.game.manager.MusicManager;
import com.app.game.manager.SceneType;
import com.app.game.panels.StorePanel;
import com.jaldeza.ads.AdManager;

import java.util.Random;

import org.andengine.c.a.c;
import org.andengine.c.c.b.b.b;

public final class MainMenuScene extends BaseScene implements org.andengine.c.c.b.b_2 {
    /**
     * a(item) compares these ids with pMenuItem.b().
     */
    private final int itemPlay = 0;
    private final int itemOptions = 1;
    private final int itemAds = 2;
    private final int itemStore = 3;
    private final int itemRate = 4;
    private final int itemMoreGames = 5;
    private final int itemShare = 6;
    private org.andengine.c.c.b.a_2 menuTouchController;
    private boolean menuActive = true;
    private SharedPreferences soundPrefs, facebookPrefs;
    private org.andengine.a.a.a_2 menuMusic;
    org.andengine.c.a.u sparkleModifier = null;

    @Override
    public void onCreateScene() {
        resourcesManager.activity.onSceneChanged();
        p();
        c(new GameOverlayEntity(this, resourcesManager.menuBackgroundRegion,
                vbo));
        menuTouchController = new org.andengine.c.c.b.a_2(camera);
        b play = new b(itemPlay, resourcesManager.playButtonRegion,
                vbo);
        org.andengine.c.c.b.b.a_2 playItem = new org.andengine.c.c.b.b.a.b(play);
        b store = new b(itemStore, resourcesManager.storeButtonRegion,
                vbo);
        org.andengine.c.c.b.b.a_2 storeItem = new org.andengine.c.c.b.b.a.b(store);
        b rate = new b(itemRate, resourcesManager.rateButtonRegion,
                vbo);
        org.andengine.c.c.b.b.a_2 rateItem = new org.andengine.c.c.b.b.a.b(rate);
        b moreGames = new b(itemMoreGames, resourcesManager.moreGamesButtonRegion,
                vbo);
        org.andengine.c.c.b.b.a_2 moreGamesItem = new org.andengine.c.c.b.b.a.b(moreGames);
        b share = new b(itemShare, resourcesManager.shareButtonRegion,
                vbo);
        org.andengine.c.c.b.b.a_2 shareItem = new org.andengine.c.c.b.b.a.b(share);
        b ads = new b(itemAds, resourcesManager.adsButtonRegion,
                vbo);
        org.andengine.c.c.b.b.a_2 adsItem = new org.andengine.c.c.b.b.a.b(ads);

        menuTouchController.a(playItem);
        menuTouchController.a(storeItem);
        menuTouchController.a(adsItem);

        menuTouchController.f();

        menuTouchController.o();

        // Play sits at x 600, between ads at 320 and store at 880, all at y 130.
        playItem.c(600, 130);
        storeItem.c(880, 130);
        adsItem.c(320, 130);
        menuTouchController.a((org.andengine.c.c.b.b_2) this);

        // Parallel arrays: sparkle i sits at (starX[i], starY[i]). Both must stay the same length
        // because the loop is bounded by starX.length.
        float[] starX = {261, 535, 626, 698, 780, 950, 920, 357, 397, 757, 480};
        float[] starY = {368, 464, 356, 522, 341, 471, 354, 495, 357, 430, 386};

        // Twinkling sparkles: random delay, then fade in and out, repeated forever
        for (int i = 0; i < starX.length; i++) {
            final org.andengine.c.e.a_2 sparkle = new org.andengine.c.e.a_2(
                    starX[i], starY[i],
                    resourcesManager.sparkleRegion, vbo);
            sparkle.h(0.0f);
            this.c(sparkle);
            // A fresh Random is made for each sparkle, so each sparkle draws its own timings.
            Random random = new Random();
            // The first value is (1 + nextInt(2)) * (1 + nextFloat()), which lies in [1, 4):
            // nextInt 1 with nextFloat 0.5 gives 2 * 1.5 = 3. The two t steps that follow run 0.6
            // each, from 0 to 0.35 and back.
            org.andengine.c.a.j sparkleLoop = new org.andengine.c.a.j(new org.andengine.c.a.u(
                    new org.andengine.c.a.h[] {
                            new c((1 + random.nextInt(2)) * (1 + random.nextFloat())),
                            new org.andengine.c.a.t(0.60f, 0, 0.35f),
                            new org.andengine.c.a.t(0.6f, 0.35f, 0, new NoOpSceneListener(this))}));
            // The second value is 1 + nextInt(2) + nextFloat(), which lies in [1, 3).
            sparkle.a(new org.andengine.c.a.j(new org.andengine.c.a.s(0.06f,
                    (1 + random.nextInt(2)) + random.nextFloat())));
            sparkle.a(sparkleLoop);
        }

        a(menuTouchController);
        this.camera.a((org.andengine.c.c_2) null);

        soundPrefs = ResourcesManager.getInstance().activity.getSharedPreferences("sound", Context.MODE_PRIVATE);

        // Counts menu creations: read with default 0, incremented, and committed synchronously
        // each time.
        soundPrefs.edit().putInt("firstStart",
                soundPrefs.getInt("firstStart", 0) + 1).commit();

        // The default of -100 marks a missing key. Any negative stored value is replaced too: with
        // 0.2 for music and 1 for effects.
        if (soundPrefs.getFloat("sound_music", -100) < 0)
            soundPrefs.edit().putFloat("sound_music", 0.2f).commit();

        if (soundPrefs.getFloat("sound_effects", -100) < 0)
            soundPrefs.edit().putFloat("sound_effects", 1).commit();

        // Both keys were written above if missing, so their stored values are what reach
        // engine.i() and engine.h().
        ResourcesManager.getInstance().engine.i().a(
                soundPrefs.getFloat("sound_music", 1));

        ResourcesManager.getInstance().engine.h().a(
                soundPrefs.getFloat("sound_effects", 1));

        // showMenuPopup is read here but not cleared.
        if (resourcesManager.showMenuPopup) {
            // CoinRewardDialog runs on the Android UI thread.
            resourcesManager.activity.runOnUiThread(new CoinRewardDialog(this));
        }

        // The same menuMusic handle that the level select keeps.
        menuMusic = ResourcesManager.getInstance().menuMusic;
        // Only e() is called when l() is false; the level select also calls k() first.
        if (menuMusic != null) {
            if (!menuMusic.l()) {
                menuMusic.e();
            }
        }

        facebookPrefs = activity.getSharedPreferences("facebook", Context.MODE_PRIVATE);

        // A new OverlayPanel replaces ResourcesManager's overlayPanel on every menu creation.
        ResourcesManager.getInstance().overlayPanel = new OverlayPanel(resourcesManager,
                vbo);

        SharedPreferences playGamePrefs = ResourcesManager.getInstance().activity
                .getSharedPreferences("play_games", Context.MODE_PRIVATE);
        // Counted the same way as firstStart, but in the "play_games" file.
        playGamePrefs.edit()
                .putInt("timesPlayedGP",
                        playGamePrefs.getInt("timesPlayedGP", 0) + 1).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key code.
        return false;
    }

    @Override
    public boolean a(org.andengine.c.c.b.b.a_2 pMenuItem) {
        // Placed before the switch, so the click sounds for every item, including ids that reach
        // default.
        if(resourcesManager.clickSound != null) resourcesManager.clickSound.e();
        switch (pMenuItem.b()) {
            case itemPlay:
                // Menu resources are unloaded before the level select is requested from
                // MusicManager.
                ResourcesManager.getInstance().unloadMenu();
                MusicManager.getInstance().loadLevelSelectScene(engine);
                return true;
            case itemOptions:
                return true;
            case itemRate:
                // Builds a store details URI for this app's own package name and opens it with
                // ACTION_VIEW.
                Uri uri = Uri.parse("market://details?id="
                        + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                return true;
            case itemAds:
                AdManager.reloadAds();
                return true;
            case itemShare:
                Intent searchIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://search?q=pub:Example+Studio"));
                activity.startActivity(searchIntent);
                return true;
            case itemStore:
                // The panel receives this scene and menuTouchController.
                a(new StorePanel(
                        vbo, this, menuTouchController));
                return true;
            default:
                // Any other id reports the click as unhandled.
                return false;
        }
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_MENU;
    }

    @Override
    public void onDestroyScene() {
        resourcesManager.activity.onMenuClosed();
        AdManager.showExitAd();
    }

    @Override
    public void onPause() {
    }
}
