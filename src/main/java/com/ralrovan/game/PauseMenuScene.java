package com.ralrovan.game;

import com.app.main.R;
import com.platformer.game.manager.ResourcesManager;

import org.andengine.c.b.b;
import org.andengine.c.c.d;

/**
 * Pause overlay for a running level with resume, restart and exit buttons plus a row of three
 * extra buttons.
 */
final class PauseMenuScene 
extends org.andengine.c.c.e
{
	org.andengine.a.a.a_2 returnScene;
	org.andengine.b.a.a_2 engine;
	ResourcesManager gameActivity;
	org.andengine.opengl.d.e vertexBufferManager;
	LevelScene2 game;
	org.andengine.b.a_2 camera;
	int level;

	public PauseMenuScene(org.andengine.b.a.a_2 engine, ResourcesManager gameActivity,
			org.andengine.opengl.d.e vertexBufferManager, LevelScene2 game, org.andengine.b.a_2 camera, 
			int levelIndex,
			org.andengine.a.a.a_2 returnScene)
	{
		this.engine = engine;
		this.gameActivity = gameActivity;
		this.vertexBufferManager = vertexBufferManager;
		this.game = game;
		this.camera = camera;
		this.level = levelIndex;
		
		gameActivity.activity.prepareGame();
		gameActivity.activity.resetGame();
		o();
		
		org.andengine.c.a_2 subScene = new org.andengine.c.a_2();
		subScene.c(engine.m(), engine.n());
		subScene.i(0f);
		
		b background = new b(0, 0, gameActivity.cameraWidth, gameActivity.cameraHeight, vertexBufferManager);
		background.a(org.andengine.g.a.c.a_2.v);
		background.i(0.50f);
		subScene.c(background);
		org.andengine.c.f.b_2 pauseText = new org.andengine.c.f.b_2(0, 0, gameActivity.font, gameActivity.activity.getString(R.string.pause), vertexBufferManager);
		subScene.c(pauseText);
		ResumeButton resumeBtn = new ResumeButton(this, gameActivity.resumeRegion, vertexBufferManager);
		RestartButton restartBtn = new RestartButton(this, gameActivity.restartRegion, vertexBufferManager);
		ExitToMenuButton exitBtn = new ExitToMenuButton(this, gameActivity.exitRegion, vertexBufferManager);
		
		// The extra buttons sit at x -120, 0 and 120. In compact layout the left and centre ones
		// move to x = -1000, far outside that row, and the right one moves to the middle.
		float adLeftX = -120, adRightX = 120, adCenterX = 0f;
		if (gameActivity.compactLayout)
		{
			adLeftX = -1000;
			adCenterX = -1000;
			adRightX = 0f;
		}
		AdButtonLeft adBtn1 = new AdButtonLeft(this, adLeftX, gameActivity.adLeftRegion, vertexBufferManager);
		AdButtonCenter adBtn2 = new AdButtonCenter(this, adCenterX, gameActivity.adCenterRegion, vertexBufferManager);
		AdButtonRight adBtn3 = new AdButtonRight(this, adRightX, gameActivity.adRightRegion, vertexBufferManager);
		
		// All three extra buttons get the same 0.6 value, so they stay uniform.
		adBtn1.h(0.6f);
		adBtn2.h(0.6f);
		adBtn3.h(0.6f);
		
		subScene.c(adBtn1);
		subScene.c(adBtn2);
		subScene.c(adBtn3);
		
		// Each button is passed to a(...) and also added to subScene, here and for the three
		// buttons below.
		a((d) adBtn1);
		a((d) adBtn2);
		a((d) adBtn3);
		
		a((d) resumeBtn);
		a((d) restartBtn);
		a((d) exitBtn);
		subScene.c(resumeBtn);
		subScene.c(restartBtn);
		subScene.c(exitBtn);
		
		p();
		
		c(subScene);
		subScene.a(new org.andengine.c.a.a_2(1.0f, 0f, 1.0f));
		
		// Assigned last, so it is still null while the constructor runs. The buttons only read it
		// later, when touched.
		this.returnScene = returnScene;
	}
}
