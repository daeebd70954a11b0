/*
 * Pause-menu button at (200, -250). An event passing g() tears down the level and the pause scene,
 * then asks MusicManager to load the menu scene. An event passing f() releases any button recorded
 * as pressed.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;
import com.platformer.game.manager.MusicManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class ExitToMenuButton 
extends d
{
	final PauseMenuScene pauseMenu;
	
	ExitToMenuButton(
			PauseMenuScene pauseMenu,
			c pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(200, -250, pTextureRegion, vertexBufferObjectManager);
		this.pauseMenu = pauseMenu;
	}
	
	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.g())
		{
			// The camera is given null and the fixed values 0, 1200, 704 and then 600, 240 before
			// teardown. RestartButton uses 600, 352 at this step instead.
			pauseMenu.camera.a((org.andengine.b.a.a.a_2) null);
			
			pauseMenu.camera.a(0f, 1200f, 704f);
			pauseMenu.camera.a((org.andengine.c.c_2) null);
			pauseMenu.camera.a(600f, 240f);
			// Records the current level's world for the menu: levels 1 to 20 map to 0 and levels
			// 21 to 40 map to 1, by integer division of levelIndex-1 by 20.
			pauseMenu.resourcesManager.worldToShow = (pauseMenu.levelIndex - 1) / 20;
			ResourcesManager.getInstance().reset();
			// The level is disposed before the pause scene is released and the flags are set. The
			// menu scene is loaded only after all of these steps.
			pauseMenu.level.disposeLevel();
			pauseMenu.resourcesManager.releaseScene(pauseMenu);
			pauseMenu.resourcesManager.pauseMenuOpen = false;
			pauseMenu.resourcesManager.fromLevelEnd = true;
			
			MusicManager.getInstance().loadMenuScene(pauseMenu.engine);
		}
		else if (pSceneTouchEvent.f())
		{
			if (pauseMenu.resourcesManager.pressedButton != null)
				pauseMenu.resourcesManager.pressedButton.release();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
