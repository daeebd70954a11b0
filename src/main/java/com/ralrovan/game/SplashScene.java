/*
 * Splash scene. On creation it registers a handler built from 0.1f and a SplashCallback, and it
 * reports its type as SCENE_SPLASH. It returns false from onKeyDown for every key and calls U()
 * then ae() on pause.
 */
package com.ralrovan.game;

import android.view.KeyEvent;

import com.app.game.manager.SceneType;
import com.app.game.base.BaseScene;

import org.andengine.b.b.b.b;

public final class SplashScene 
extends BaseScene
{
	@Override
	public final void onCreateScene()
	{
		a(new b(0.1f, new SplashCallback(this)));
	}

    @Override
    public final boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) 
    {
        return false;
    }
    
    
    @Override
	public final SceneType getSceneType()
	{
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public final void onPause() 
	{
        // U() is called before ae().
        U();
        ae();
	}

	@Override
	public final void onDestroyScene() 
	{
	}
}
