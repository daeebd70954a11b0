/*
 * Launches the game through GameDriver under Robolectric and checks that it settles on the main
 * menu, with the menu music reporting that it is playing and the sound preferences holding
 * firstStart as 1. Before the asserts, it prints every visible entity with a width above zero, in
 * the current scene and in each nested child scene, at the scene position of its centre.
 */
package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.game.manager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the launcher activity runs to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartGameTest {
	@Test
	public void launcherActivityReachesTheMainMenu() {
		GameDriver game = new GameDriver();
		System.out.println("scene: " + GameDriver.scene().getSceneType());
		for (org.andengine.c.c.e s = GameDriver.scene(); s != null; s = s.stubGetChildScene())
			for (org.andengine.c.a_2 e : GameDriver.find(s, org.andengine.c.a_2.class)) {
				// Maps the entity's local centre, half its width and half its height, into scene
				// coordinates through all of its parents.
				float[] at = e.stubToScene(e.M() / 2, e.O() / 2);
				if (e.stubVisible() && e.M() > 0)
					System.out.println("  " + (e instanceof org.andengine.c.c.b.b.a_2 ? "menu item "
							+ ((org.andengine.c.c.b.b.a_2) e).b() : e.getClass().getName()) + " at " + at[0] + "," + at[1]
							+ " size " + e.M() + "x" + e.O());
			}
		assertEquals(SceneType.SCENE_MENU, GameDriver.scene().getSceneType());
		assertTrue(GameDriver.manager().menuMusic.l());
		assertEquals(1, game.activity.getSharedPreferences("sound", 0).getInt("firstStart", 0));
		game.close();
	}
}
