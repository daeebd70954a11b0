/*
 * Pause-menu button placed at the given x and at y 250 that opens a StoreScene in two steps. An
 * event passing f() releases any button recorded as pressed and arms pendingStore. A later event
 * passing g() then builds the store and hands it to the pause scene's a(...).
 */
package com.ralrovan.game;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class AdButtonRight 
extends d
{
	final PauseMenuScene pauseMenu;
	
	AdButtonRight(
			PauseMenuScene pauseMenu,
			float xpos,
			c pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(xpos, 250, pTextureRegion, vertexBufferObjectManager);
		this.pauseMenu = pauseMenu;
	}
	
	boolean pendingStore = false;
	
	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.f())
		{
			if (pauseMenu.resourcesManager.pressedButton != null)
				pauseMenu.resourcesManager.pressedButton.release();
			pendingStore = true;
		}
		else if (pSceneTouchEvent.g())
		{
			if (pendingStore)
				pauseMenu.a(
						new StoreScene(pauseMenu.camera, pauseMenu.resourcesManager, pauseMenu.vertexBufferManager,
							pauseMenu, pauseMenu.engine, false, (pauseMenu.levelIndex-1) / 20, null), false, true, true);
			
		}
		return true;
	}
}
