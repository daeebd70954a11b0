package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.game.manager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1, and the README's start command: the launcher activity runs to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartGameTest {
	@Test
	public void launcherActivityReachesTheMainMenu() {
		GameDriver game = new GameDriver();
		System.out.println("scene: " + GameDriver.scene().getSceneType());
		for (org.andengine.c.a_2 e : GameDriver.find(GameDriver.scene(), org.andengine.c.a_2.class))
			if (e.stubVisible() && e.M() > 0)
				System.out.println("  " + e.getClass().getSimpleName() + " at " + e.K() + "," + e.L() + " size " + e.M() + "x" + e.O());
		assertEquals(SceneType.SCENE_MENU, GameDriver.scene().getSceneType());
		assertTrue(GameDriver.manager().menuMusic.l());
		assertEquals(1, game.activity.getSharedPreferences("sound", 0).getInt("firstStart", 0));
		game.close();
	}
}
