/*
 * Pause-menu button at (-200, -250). An event passing g() releases the pause scene and calls e()
 * on the level. It then calls levelMusic.g() when music is set, restores full screen and, with
 * sound enabled, calls soundPlayer.g(). An event passing f() releases any button recorded as
 * pressed.
 */
package com.ralrovan.game;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class ResumeButton
extends d
{
	final PauseMenuScene pauseMenu;
	
	ResumeButton(
			PauseMenuScene pauseMenu,
			c pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(-200, -250, pTextureRegion, vertexBufferObjectManager);
		this.pauseMenu = pauseMenu;
	}
	
	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.g())
		{
			// The pause scene is released before the level's e() is called.
			pauseMenu.resourcesManager.releaseScene(pauseMenu);
			pauseMenu.level.e();
			pauseMenu.camera.o().d(0f);
			// levelMusic is null when the pause menu was created without one.
			if (pauseMenu.levelMusic != null)
				pauseMenu.levelMusic.g();
			pauseMenu.resourcesManager.activity.restoreFullScreen();
			// Any exception from the sound player is swallowed, so the resume path still completes
			// and returns the superclass result.
			if (pauseMenu.resourcesManager.soundEnabled)
			try {
				pauseMenu.resourcesManager.soundPlayer.g();
			} catch (Exception ex) {}
		}
		else if (pSceneTouchEvent.f())
		{
			if (pauseMenu.resourcesManager.pressedButton != null)
				pauseMenu.resourcesManager.pressedButton.release();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
