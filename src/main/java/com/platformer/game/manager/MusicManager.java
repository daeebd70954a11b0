/*
 * Singleton that holds the current BaseScene and performs every scene switch. Splash and loading
 * scenes end in the timer callback a(b): pendingLevel 0 opens the menu, and any other value builds
 * LevelScene2 for that level. Menu and level loads first dispose any running level.
 */
package com.platformer.game.manager;

import com.app.game.base.BaseScene;
import com.ralrovan.game.LevelScene2;
import com.ralrovan.game.LoadingScene;
import com.ralrovan.game.MainMenuScene;
import com.ralrovan.game.LevelSelectScene;
import com.ralrovan.game.SplashScene;

import org.andengine.b.b.b.b;

/**
 * The scene manager: creates the full-screen scenes and switches between them.
 */
public final class MusicManager implements org.andengine.b.b.b.a_2 {
	private static final MusicManager INSTANCE = new MusicManager();

	/** The menu music, silenced while a level plays. */
	public org.andengine.a.a.a_2 menuMusic;
	/** Registered on every level at the camera's left bound. */
	public org.andengine.c.e.d soundButton;
	private BaseScene currentScene;
	/** The level the loading scene leads to, 0 while the splash leads to the menu. */
	private int pendingLevel;
	private final ResourcesManager resourcesManager = ResourcesManager.getInstance();

	public static MusicManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	/** Shows scene and lets the one it replaces dispose itself. */
	private void setScene(BaseScene scene) {
		BaseScene left = currentScene;
		currentScene = scene;
		resourcesManager.engine.setScene(scene);
		// Runs after the engine holds the new scene; setting the same scene again pauses nothing.
		if (left != null && left != scene)
			left.onPause();
	}

	/** The first scene; the menu follows after a second. */
	public BaseScene createSplashScene() {
		pendingLevel = 0;
		// Assigned directly rather than through setScene, so the engine is not switched here and
		// no onPause runs.
		currentScene = new SplashScene();
		currentScene.a(new b(1f, this));
		return currentScene;
	}

	@Override
	public void a(b pTimerHandler) {
		if (pendingLevel == 0) {
			menuMusic = resourcesManager.menuMusic;
			resourcesManager.loadMenuResources();
			setScene(new MainMenuScene());
			return;
		}
		resourcesManager.loadGameResources();
		// Built once, then reused by every later level.
		if (soundButton == null)
			soundButton = new org.andengine.c.e.d(0, 660, resourcesManager.soundButtonRegion,
					resourcesManager.vertexBufferManager);
		setScene(new LevelScene2(pendingLevel));
	}

	public void loadMenuScene(org.andengine.b.a_2 engine) {
		leaveLevel();
		resourcesManager.loadMenuResources();
		// menuMusic is assigned in a()'s menu branch; reaching here before that branch has run
		// would find it null.
		menuMusic.c(1f);
		setScene(new MainMenuScene());
	}

	public void loadLevelSelectScene(org.andengine.b.a_2 engine) {
		resourcesManager.loadLevelSelectResources();
		setScene(new LevelSelectScene());
	}

	/** The loading scene first; level levelNumber is built on the next engine update. */
	public void loadGameScene(org.andengine.b.a_2 engine, int levelNumber) {
		leaveLevel();
		resourcesManager.currentLevel = levelNumber;
		pendingLevel = levelNumber;
		LoadingScene loading = new LoadingScene();
		loading.updateLoadingPosition();
		setScene(loading);
		// The 0.1 s delay lets the loading scene show first. A levelNumber of 0 would send this
		// timer down the menu branch instead.
		loading.a(new b(0.1f, this));
	}

	/** Disposes the level being left, if any. */
	private void leaveLevel() {
		LevelScene2 level = resourcesManager.level;
		if (level != null) {
			level.disposeLevel();
			// Nulled so a repeated leave finds nothing to dispose a second time.
			resourcesManager.level = null;
		}
	}
}
