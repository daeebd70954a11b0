/*
 * Tags for the five full-screen scenes, returned by BaseScene.getSceneType.
 */
package com.app.game.manager;

/**
 * Which of the full-screen scenes a BaseScene is.
 */
public enum SceneType {
	SCENE_SPLASH,
	SCENE_MENU,
	SCENE_LEVELSELECT,
	SCENE_GAME,
	SCENE_LOADING
}
