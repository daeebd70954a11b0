package com.ralrovan.game;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

/**
 * Left pause button at (-200, -250), beside restart (0) and exit (200).
 */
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
			pauseMenu.gameActivity.setPauseMenu(pauseMenu);
			pauseMenu.game.e();
			pauseMenu.engine.o().d(0f);
			// levelMusic is null when the pause menu was created without one.
			if (pauseMenu.levelMusic != null)
				pauseMenu.levelMusic.g();
			pauseMenu.gameActivity.activity.resetGame();
			// Any exception from the music call is ignored, since the game has already resumed
			// above.
			if (pauseMenu.gameActivity.soundEnabled)
			try {
				pauseMenu.gameActivity.soundPlayer.g();
			} catch (Exception ex) {}
		}
		else if (pSceneTouchEvent.f())
		{
			if (pauseMenu.gameActivity.pressedButton != null)
				pauseMenu.gameActivity.pressedButton.release();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
