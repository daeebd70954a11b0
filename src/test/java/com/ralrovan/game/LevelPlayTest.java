/*
 * Plays level 1 and checks the player's movement from the keys, the touch pad, the jump button and
 * the tilted action pad, together with the camera and the HUD texts. It then checks that the level
 * timer counts down, warns near the end and ends the level at zero. One GameDriver is created per
 * test instance and closed after each test. Positions are read back through the player's K() and
 * L() after running the game for given spans of seconds.
 */
package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.app.game.manager.SceneType;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a level (moving, jumping, firing, the camera, the HUD) and its timer. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
	private final GameDriver game = new GameDriver();

	@After
	public void close() {
		game.close();
	}
	@Test
	public void playerMovesJumpsFiresAndTheCameraFollows() {
		// finishing a level with the fire power saves it for the next one
		game.activity.getSharedPreferences("levels", 0).edit().putInt("playerState", 2).commit();
		// The stored fire power, playerState 2, is what lets the action pad throw a fireball at
		// the end of this test.
		LevelScene2 level = game.playLevelOne();
		assertTrue(level.timerStarted);
		// The timer text only has to start with "Time:\n29", since a few ticks may pass before the
		// HUD is read.
		assertTrue("the HUD: " + GameDriver.hud(), GameDriver.hud().containsAll(List.of("Score:\n0", "Coins:\n0"))
				&& GameDriver.hud().stream().anyMatch(t -> t.startsWith("Time:\n29")));
		float startX = level.player.K(), groundY = level.player.L();

		game.key(KeyEvent.KEYCODE_D, KeyEvent.ACTION_DOWN);
		game.run(3);
		game.key(KeyEvent.KEYCODE_D, KeyEvent.ACTION_UP);
		float x = level.player.K();
		assertTrue("runs right: " + x, x > startX + 600);
		// The camera is compared right after the run, within 5 of the position read into x.
		assertEquals("the camera follows", x, GameDriver.manager().camera.m(), 5);
		assertTrue("the HUD counts the coins on the way", GameDriver.hud().containsAll(List.of("Score:\n150", "Coins:\n3")));
		// Half a second after the key is released, the position may drift by no more than 5.
		game.run(0.5);
		assertEquals("stops when the key is let go", x, level.player.K(), 5);

		game.key(KeyEvent.KEYCODE_A, KeyEvent.ACTION_DOWN);
		game.run(1);
		game.key(KeyEvent.KEYCODE_A, KeyEvent.ACTION_UP);
		assertTrue("runs left", level.player.K() < x - 200);

		// the pad: its right half runs right while held, its left half left
		x = level.player.K();
		// x 300 falls in the pad's right half and x 60 in its left half; each touch is held for
		// one second.
		game.touch(MotionEvent.ACTION_DOWN, 300, 150);
		game.run(1);
		game.touch(MotionEvent.ACTION_UP, 300, 150);
		assertTrue("pad right", level.player.K() > x + 200);
		x = level.player.K();
		game.touch(MotionEvent.ACTION_DOWN, 60, 150);
		game.run(1);
		game.touch(MotionEvent.ACTION_UP, 60, 150);
		assertTrue("pad left", level.player.K() < x - 200);

		game.tap(GameDriver.find(GameDriver.manager().camera.o(), ScreenTouchButton.class).get(0));
		game.run(0.2);
		// 0.2 s after the tap, the player is more than 80 above the height read at the start; 1.5
		// s later it is back within 2 of it.
		assertTrue("jumps", level.player.L() > groundY + 80);
		game.run(1.5);
		assertEquals("lands", groundY, level.player.L(), 2);

		// the left half of the tilted action pad throws a fireball the way the player faces (left)
		TimedActionButton pad = GameDriver.find(GameDriver.manager().camera.o(), TimedActionButton.class).get(0);
		// The point a quarter of the pad's M() across and half its O() up lies in the pad's left
		// half. It is converted to scene coordinates before the tap.
		float[] p = pad.stubToScene(pad.M() / 4, pad.O() / 2);
		game.tap(p[0], p[1]);
		game.run(0.2);
		// The first active body in the bullet pool is the shot just thrown.
		com.platformer.game.level.Bullet shot = level.bulletPool.stream().filter(b -> b.body.isActive()).findFirst().get();
		// The shot must be more than 60 left of the player, since the player last moved left with
		// the pad.
		assertTrue("the shot flies: " + shot.K() + " from " + level.player.K(), shot.stubVisible() && shot.K() < level.player.K() - 60);
	}

	@Test
	public void timerCountsDownWarnsAndEndsTheLevelAtZero() {
		LevelScene2 level = game.playLevelOne();
		game.run(10);
		// substring(6) drops the six characters of "Time:\n", leaving only the number.
		int shown = Integer.parseInt(level.timeText.stubText().toString().substring(6));
		// Ten seconds at two ticks a second take about 20 off the starting value.
		assertTrue("two ticks a second: " + shown, shown < 285 && shown > 275);
		// Runs until the timer is near 54: for a shown value of 280 that is 113 seconds, or 226
		// ticks, leaving 54.
		game.run((shown - 54) / 2f);
		assertFalse("no hurry up above 50: " + GameDriver.hud(), GameDriver.hud().contains("Hurry Up!"));
		// Three more seconds take about 6 ticks and pass 50, where the warning appears.
		game.run(3);
		assertTrue("hurry up at 50: " + GameDriver.hud(), GameDriver.hud().contains("Hurry Up!"));
		// Thirty seconds are 60 ticks, more than the roughly 48 left, so the timer reaches zero.
		game.run(30);
		// The current scene is still the game scene; the end panel reading "Time Up" sits on top
		// of it.
		assertEquals(SceneType.SCENE_GAME, GameDriver.scene().getSceneType());
		assertTrue("the level ends at zero: " + GameDriver.texts(GameDriver.topScene()), level.player.dead
				&& GameDriver.topScene() instanceof LevelScene && GameDriver.texts(GameDriver.topScene()).contains("Time Up"));
	}
}
