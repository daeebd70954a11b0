/*
 * Android starts here: onCreateResources prepares the shared manager and the common resources,
 * then onCreateScene registers this activity as an engine update handler and returns the splash
 * scene. Key events go to the scene MusicManager reports as current. The game thread requests
 * purchases by writing actionCode, which the per-frame a() reads and resets, and a successful
 * purchase is saved in shared preferences. The static hooks let scenes change the manager's flags
 * and restore immersive mode without holding the activity.
 */
package com.ralrovan.game;

import android.view.KeyEvent;
import android.view.View;

import com.app.game.base.BaseScene;
import com.app.game.manager.SceneType;
import com.jaldeza.ads.AdManager;
import com.platformer.game.manager.MusicManager;
import com.platformer.game.manager.ResourcesManager;

import purchase.PurchaseHelper;

/**
 * The launcher activity: the 1200x704 camera, the manager, ads and billing, the splash and then
 * the scenes through MusicManager; keys go to the scene in view.
 */
public class TozSuperActivity extends org.andengine.ui.activity.BaseGameActivity implements org.andengine.b.b.c {
	/** Set by the game thread for the activity: "2"-"4" buy world 2-4, "00" nothing pending. */
	public static String actionCode = "00";
	/**
	 * Set in onCreateResources; updateScreen does nothing while it is null.
	 */
	private static TozSuperActivity current;
	public PurchaseHelper purchaseHelper;
	/**
	 * The same singleton every scene reads, so the prepare call here hands them the activity and
	 * the engine.
	 */
	private final ResourcesManager resourcesManager = ResourcesManager.getInstance();

	@Override
	public org.andengine.b.a.a_2 onCreateCamera() {
		// Must match the 1200 by 704 that prepare writes into cameraWidth and cameraHeight.
		return new org.andengine.b.a.a_2(0, 0, 1200, 704);
	}

	@Override
	public void onCreateResources() {
		current = this;
		// prepare must come before loadCommonResources, because region and tiled use the activity
		// it stores.
		resourcesManager.prepare(this, getEngine(), getEngine().getCamera(), getVertexBufferObjectManager());
		resourcesManager.loadCommonResources();
		AdManager.setActivity(this);
		AdManager.initAds(getPackageName());
		purchaseHelper = new PurchaseHelper(this, new ActivityHolder2(this));
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
		updateScreen();
	}

	@Override
	public org.andengine.c.c.e onCreateScene() {
		// Registering this activity makes a() run every frame to poll actionCode.
		getEngine().registerUpdateHandler(this);
		return MusicManager.getInstance().createSplashScene();
	}

	/** Back: the scene's back action, or the pause menu during play; other keys: the scene's handler. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BaseScene scene = MusicManager.getInstance().getCurrentScene();
		if (scene == null)
			return super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is always consumed. Outside play it destroys the current scene; during play it
			// opens the pause menu only when no child scene is shown, so pressing back while
			// paused does nothing.
			if (scene.getSceneType() != SceneType.SCENE_GAME)
				scene.onDestroyScene();
			else if (scene.stubGetChildScene() == null)
				((LevelScene2) scene).showPauseMenu();
			return true;
		}
		// Any other key returns true if the scene handled it; otherwise the default handler runs.
		return scene.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	/** The scenes' key handlers take the key's release as well. */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		BaseScene scene = MusicManager.getInstance().getCurrentScene();
		// Back is left to the default key-up handling, since onKeyDown has already consumed it.
		if (scene != null && keyCode != KeyEvent.KEYCODE_BACK && scene.onKeyDown(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}

	/** Takes the pending actionCode on the game thread. */
	@Override
	public void a(float secondsElapsed) {
		// Read once into a local, so the checks below all test the same code even if another
		// thread writes a new one meanwhile.
		String code = actionCode;
		if (code.equals("2") || code.equals("3") || code.equals("4")) {
			// Reset before the purchase, so the next frame does not start the same purchase again,
			// whatever the result.
			actionCode = "00";
			// The code is one above the world index: "3" stores world_unlocked2.
			int world = Integer.parseInt(code) - 1;
			if (purchaseHelper.purchase(this, "unlock_world_" + code)) {
				// Written only when purchase returns true; commit writes synchronously on the game
				// thread.
				getSharedPreferences("in_app_billing_prefs", 0).edit().putBoolean("world_unlocked" + world, true).commit();
				if (resourcesManager.activeLevelSelect != null)
					resourcesManager.activeLevelSelect.unlockWorldLevels();
			}
		}
	}

	@Override
	public void b_() {
	}

	/** Full-screen overlays and ads drop immersive mode; this sets it again. */
	public static void updateScreen() {
		// Copied into a final local for the Runnable, which applies the flags on the UI thread.
		final TozSuperActivity activity = current;
		if (activity != null)
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Sticky immersive full screen: status and navigation bars hidden, with a
					// stable layout.
					activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				}
			});
	}

	/** A game-over panel opens: the star music stops with the level. */
	public static void prepareLevelEnd() {
		ResourcesManager manager = ResourcesManager.getInstance();
		// starMusic is null until loadGameResources has run, so a panel opened earlier skips the
		// stop.
		if (manager.starMusic != null)
			manager.starMusic.f();
	}

	public static void startLevelEnd() {
		// Only levelStarted is cleared; levelEnded is left for onLevelFinished to set.
		ResourcesManager.getInstance().levelStarted = false;
	}

	public static void onLevelStarted() {
		ResourcesManager manager = ResourcesManager.getInstance();
		// Starting a level also clears the levelEnded and pauseMenuOpen left over from the
		// previous one.
		manager.levelStarted = true;
		manager.levelEnded = false;
		manager.pauseMenuOpen = false;
	}

	public static void onLevelFinished() {
		ResourcesManager manager = ResourcesManager.getInstance();
		// The reverse of onLevelStarted: ended is set and started is cleared.
		manager.levelEnded = true;
		manager.levelStarted = false;
	}

	/** Keeps the running level's coins after a boss is beaten. */
	public static void saveProgress() {
		ResourcesManager manager = ResourcesManager.getInstance();
		// Nothing is saved when no level is set, for example after unloadScene has cleared it.
		if (manager.level != null)
			manager.level.saveCoins();
	}

	public void onSceneChanged() {
		updateScreen();
	}

	public void onMenuClosed() {
		updateScreen();
	}

	/** The pause menu opens. */
	public void markPauseMenuOpen() {
		// Only the flag is set here; onLevelStarted clears it.
		resourcesManager.pauseMenuOpen = true;
	}

	/** The pause menu opens or closes: an ad may have dropped immersive mode. */
	public void restoreFullScreen() {
		updateScreen();
	}
}
