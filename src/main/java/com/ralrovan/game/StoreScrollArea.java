/*
 * A 5000 by 730 textured strip centred at (2475, 352), used as the store's background. StoreScene
 * then sets its x from the world index, from 2475 for world 0 down to -1275. Its draw hook calls
 * the superclass and then pGLState.d() on every draw.
 */
package com.ralrovan.game;

import org.andengine.opengl.c.c.b;

final class StoreScrollArea 
extends org.andengine.c.e.h
{
	final StoreScene storeScene;
	
	StoreScrollArea(
			StoreScene storeScene,
			b pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(
				2475, 
				352f, 
				5000f, 
				730f,
				pTextureRegion,
				vertexBufferObjectManager);
		this.storeScene = storeScene;
	}
	
	@Override
	protected final void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera)
	{
		super.b(pGLState, pCamera);
		pGLState.d();		
	}
}
