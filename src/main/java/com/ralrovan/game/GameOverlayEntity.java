/*
 * A 1200 by 704 textured entity centred at (600, 352) for a MainMenuScene. Its draw hook calls the
 * superclass and then pGLState.d() on every draw.
 */
package com.ralrovan.game;

import org.andengine.opengl.c.c.b;

final class GameOverlayEntity 
extends org.andengine.c.e.h
{
	final MainMenuScene host;
	
	GameOverlayEntity(MainMenuScene mainMenuScene, b texture, org.andengine.opengl.d.e vertexBufferManager)
	{
		super(600f,
				352f, 
				1200f, 
				704f,
				texture,
				vertexBufferManager);
		host = mainMenuScene;
	}
	
	@Override
	protected final void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera)
	{
		super.b(pGLState, pCamera);
		pGLState.d();
	}
}
