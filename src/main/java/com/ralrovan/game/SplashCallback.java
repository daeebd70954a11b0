/*
 * Callback handed to the SplashScene's handler. Its only method has an empty body.
 */
package com.ralrovan.game;

import org.andengine.b.b.b.b;

final class SplashCallback
implements org.andengine.b.b.b.a_2
{
	final SplashScene splashScene;
	
	SplashCallback(SplashScene splashScene)
	{
		this.splashScene = splashScene;
	}
	
	@Override
	public final void a(final b pTimerHandler)
	{
	}
}
