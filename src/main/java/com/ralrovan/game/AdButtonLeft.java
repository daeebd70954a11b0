/*
 * Pause-menu button placed at the given x and at y 250. Each touch event that passes f() calls
 * AdManager.rateApp and sets pressed. The handler returns true for every event.
 */
package com.ralrovan.game;

import com.jaldeza.ads.AdManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class AdButtonLeft 
extends d
{
	final PauseMenuScene pauseMenu;
	
	AdButtonLeft(
			PauseMenuScene pauseMenu,
			float xpos,
			c pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(xpos, 250, pTextureRegion, vertexBufferObjectManager);
		this.pauseMenu = pauseMenu;
	}
	
	boolean pressed = false;
	
	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// The superclass handler runs first on each event, and its result is ignored.
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.f())
		{
			AdManager.rateApp();
			pressed = true;
		}
		return true;
	}
}
