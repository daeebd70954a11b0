/*
 * Scene built entirely in its constructor. It marks the pause menu open on the activity, then
 * fills a child entity with a half-transparent backdrop, a pause label and six buttons, registers
 * each button with a(...), and attaches the child. Each button keeps a reference back to this
 * scene and reads its camera, resourcesManager, level, engine and levelIndex fields when touched.
 */
package com.ralrovan.game;

import com.app.main.R;
import com.platformer.game.manager.ResourcesManager;

import org.andengine.c.b.b;

final class PauseMenuScene 
extends org.andengine.c.c.e
{
	/**
	 * May be null. ResumeButton checks it before use, and it is assigned last in the constructor.
	 */
	org.andengine.a.a.a_2 levelMusic;
	org.andengine.b.a.a_2 camera;
	ResourcesManager resourcesManager;
	org.andengine.opengl.d.e vertexBufferManager;
	LevelScene2 level;
	org.andengine.b.a_2 engine;
	/**
	 * Buttons derive the world index from this value as (levelIndex-1)/20.
	 */
	int levelIndex;

	public PauseMenuScene(org.andengine.b.a.a_2 camera, ResourcesManager resourcesManager,
			org.andengine.opengl.d.e vertexBufferManager, LevelScene2 levelScene, org.andengine.b.a_2 engine, 
			int levelIndex,
			org.andengine.a.a.a_2 levelMusic)
	{
		this.camera = camera;
		this.resourcesManager = resourcesManager;
		this.vertexBufferManager = vertexBufferManager;
		this.level = levelScene;
		this.engine = engine;
		this.levelIndex = levelIndex;
		
		// The activity is told the menu is open and full screen is restored before any child is
		// built.
		resourcesManager.activity.markPauseMenuOpen();
		resourcesManager.activity.restoreFullScreen();
		o();
		
		org.andengine.c.a_2 subScene = new org.andengine.c.a_2();
		subScene.c(camera.m(), camera.n());
		subScene.i(0f);
		
		// The backdrop covers the camera width and height and gets an alpha of 0.5 on the next
		// lines.
		b background = new b(0, 0, resourcesManager.cameraWidth, resourcesManager.cameraHeight, vertexBufferManager);
		background.a(org.andengine.g.a.c.a_2.v);
		background.i(0.50f);
		subScene.c(background);
		org.andengine.c.f.b_2 pauseText = new org.andengine.c.f.b_2(0, 0, resourcesManager.font, resourcesManager.activity.getString(R.string.pause), vertexBufferManager);
		subScene.c(pauseText);
		ResumeButton resumeBtn = new ResumeButton(this, resourcesManager.resumeRegion, vertexBufferManager);
		RestartButton restartBtn = new RestartButton(this, resourcesManager.restartRegion, vertexBufferManager);
		ExitToMenuButton exitBtn = new ExitToMenuButton(this, resourcesManager.exitRegion, vertexBufferManager);
		
		// By default the ad buttons sit at x -120, 0 and 120. In compactLayout the left and center
		// buttons move to x -1000, and only the right one is placed at x 0.
		float adLeftX = -120, adRightX = 120, adCenterX = 0f;
		if (resourcesManager.compactLayout)
		{
			adLeftX = -1000;
			adCenterX = -1000;
			adRightX = 0f;
		}
		AdButtonLeft adLeftBtn = new AdButtonLeft(this, adLeftX, resourcesManager.adLeftRegion, vertexBufferManager);
		AdButtonCenter adCenterBtn = new AdButtonCenter(this, adCenterX, resourcesManager.adCenterRegion, vertexBufferManager);
		AdButtonRight adRightBtn = new AdButtonRight(this, adRightX, resourcesManager.adRightRegion, vertexBufferManager);
		
		// All three ad buttons get the same h(0.6f) value.
		adLeftBtn.h(0.6f);
		adCenterBtn.h(0.6f);
		adRightBtn.h(0.6f);
		
		subScene.c(adLeftBtn);
		subScene.c(adCenterBtn);
		subScene.c(adRightBtn);
		
		// Every button is both passed to a(...) on this scene and attached to the child entity, so
		// each one appears in both places.
		a(adLeftBtn);
		a(adCenterBtn);
		a(adRightBtn);
		
		a(resumeBtn);
		a(restartBtn);
		a(exitBtn);
		subScene.c(resumeBtn);
		subScene.c(restartBtn);
		subScene.c(exitBtn);
		
		p();
		
		c(subScene);
		subScene.a(new org.andengine.c.a.a_2(1.0f, 0f, 1.0f));
		
		this.levelMusic = levelMusic;
	}
}
