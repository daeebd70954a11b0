/*
 * Listener held by a MainMenuScene whose two callbacks both have empty bodies. It only keeps the
 * host reference.
 */
package com.ralrovan.game;

final class NoOpSceneListener
implements org.andengine.c.a.i
{
	final MainMenuScene host;
	
	NoOpSceneListener(MainMenuScene mainMenuScene)
	{
		host = mainMenuScene;
	}
	
	@Override
	public final void a(Object item)
	{
		
	}
	
	@Override
	public final void a(org.andengine.g.g.g pModifier, Object item)
	{
	}
}
