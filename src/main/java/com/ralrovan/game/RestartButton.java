/*
 * Pause-menu button at (0, -250). An event passing g() resets the camera values, disposes the
 * level, releases the pause scene, clears pauseMenuOpen and asks MusicManager to load the game
 * scene for the same levelIndex. An event passing f() releases any button recorded as pressed. The
 * superclass handler is called a second time, and its result is returned.
 */
package com.ralrovan.game;

import com.platformer.game.manager.MusicManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class RestartButton 
extends d
{
	final PauseMenuScene pauseMenu;
	
	RestartButton(
			PauseMenuScene pauseMenu,
			c pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(0, -250, pTextureRegion, vertexBufferObjectManager);
		this.pauseMenu = pauseMenu;
	}
	
	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.g())
		{
			// Camera values 600, 352 here differ from the 600, 240 that ExitToMenuButton sets.
			pauseMenu.camera.a(0f, 1200f, 704f);
			pauseMenu.camera.a((org.andengine.c.c_2) null);
			pauseMenu.camera.a(600f, 352f);
			pauseMenu.level.disposeLevel();
			pauseMenu.resourcesManager.releaseScene(pauseMenu);
			pauseMenu.resourcesManager.pauseMenuOpen = false;
			
			// start level again
			MusicManager.getInstance().loadGameScene(pauseMenu.engine, pauseMenu.levelIndex);
		}
		else if (pSceneTouchEvent.f())
		{
			if (pauseMenu.resourcesManager.pressedButton != null)
				pauseMenu.resourcesManager.pressedButton.release();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
