/*
 * Drives whole levels through GameDriver to check how they end: reaching the flag, dying, and
 * beating the boss of level 10. It also checks what each ending writes to the "levels" and
 * "play_games" preferences. Each test gets a fresh GameDriver in start() and releases it in
 * close(). The saved progress is read through the levels handle taken from that driver's activity,
 * after the game has run long enough for the end panel to appear. place() moves the player body
 * directly, and shown() reads the texts of the scene on top, which is where the end panels appear.
 */
package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deaths, the game-over panel, the flag, the boss, the saved progress. */
@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {
	GameDriver game;
	SharedPreferences levels;

	@Before
	public void start() {
		game = new GameDriver();
		// Mode 0 is the private mode; the tests below read the "points<world>" entries and
		// world_unlocked flags that the game writes to this file.
		levels = game.activity.getSharedPreferences("levels", 0);
	}

	@After
	public void close() {
		game.close();
	}
	/** What a level button calls, then the countdown. */
	static void place(LevelScene2 level, float x, float y) {
		// The position is divided by 32 before it goes to the body, and the velocity is cleared so
		// the player does not carry an old speed away from the chosen spot.
		level.player.getBody().setTransform(x / 32, y / 32, 0);
		level.player.getBody().setLinearVelocity(0, 0);
	}

	static List<String> shown() {
		return GameDriver.texts(GameDriver.topScene());
	}

	/** Running to the flag ends the level; the window shows the counts; level 2 opens. */
	@Test
	public void reachingTheFlagShowsTheCountsSavesProgressAndOpensTheNextLevel() {
		game.playLevelOne();
		game.key(KeyEvent.KEYCODE_D, KeyEvent.ACTION_DOWN); // over the three coins to the flag
		game.run(7);
		game.key(KeyEvent.KEYCODE_D, KeyEvent.ACTION_UP);
		// The extra two seconds let the level-end window come up on top before its texts are read.
		game.run(2);
		assertTrue(GameDriver.topScene() instanceof LevelScene);
		// Three coins make the score of 150, so each is worth 50; the saved "150,1" is that score
		// with one star, as the first entry of world 1's list.
		assertEquals("[Score:\n150, 3, 0, 0, 0]", shown().toString());
		assertEquals("150,1", levels.getString("points0", ""));
		// The coins picked up are added to the shared count that the store spends.
		assertEquals(3, game.activity.getSharedPreferences("play_games", 0).getInt("coinsCollectedGP", 0));
		game.tapOn(NextLevelButton2.class, 0);
		assertTrue(GameDriver.scene() instanceof MainMenuScene);
		// Tapping Play opens the level select, where only level 2 has newly opened, so "3" must
		// not be shown.
		game.tap(600, 130);
		game.run(1);
		List<String> numbers = GameDriver.texts(GameDriver.scene());
		assertTrue(numbers.contains("2"));
		assertFalse(numbers.contains("3"));
	}

	/** A death ends the level; the game-over panel's store, retry (from the checkpoint) and next. */
	@Test
	public void aDeathShowsTheGameOverPanelWhoseButtonsWork() {
		LevelScene2 level = game.playLevel(3);
		place(level, 900, 110);
		game.key(KeyEvent.KEYCODE_D, KeyEvent.ACTION_DOWN);
		game.run(1); // over the checkpoint into the snail
		game.key(KeyEvent.KEYCODE_D, KeyEvent.ACTION_UP);
		// This is checked before running on, because the death is already set within the second of
		// movement, before the panel appears.
		assertTrue(level.player.dead);
		game.run(3);
		assertEquals("[Game Over]", shown().toString());
		game.tapOn(ContinueButton.class, 0);
		assertTrue(GameDriver.topScene() instanceof StoreScene);
		game.tapOn(BackButton.class, 0);
		assertEquals("[Game Over]", shown().toString());
		game.tapOn(RetryButton.class, 0);
		// Retry reloads the level and plays the countdown, so four seconds pass before the new
		// level scene is on top again.
		game.run(4);
		level = (LevelScene2) GameDriver.scene();
		assertSame(level, GameDriver.topScene());
		// K() within 20 of 925 shows that the retry began at the checkpoint the player ran over,
		// not at the level start.
		assertEquals(925, level.player.K(), 20); // at the checkpoint
		place(level, 600, -100); // off the map
		game.run(2);
		assertEquals("[Game Over]", shown().toString());
		game.tapOn(NextLevelButton2.class, 0);
		assertTrue(GameDriver.scene() instanceof MainMenuScene);
		// Next ends the run, so starting level 3 again puts the player back near 96 instead of at
		// the checkpoint.
		assertEquals(96, game.playLevel(3).player.K(), 1); // the run is over: from the start again
	}

	/** The boss of level 10: a stomp beats it, the reward window shows, world 2 opens. */
	@Test
	public void beatingTheBossOfLevel10ShowsTheRewardAndUnlocksWorld2() {
		LevelScene2 level = game.playLevel(10);
		BossBody boss = GameDriver.find(level, BossBody.class).get(0);
		// The player starts 20 above the sum of the boss's L(), half its O() and half the player's
		// O(). A downward speed of 12 then makes the contact within one second a fall onto the
		// boss.
		place(level, boss.K(), boss.L() + boss.O() / 2 + level.player.O() / 2 + 20);
		level.player.getBody().setLinearVelocity(0, -12);
		game.run(1);
		assertTrue(levels.getBoolean("world_unlocked1", false));
		// 7000 is the score that the boss win puts first in the reward window.
		assertEquals("Score:\n7000", shown().get(0));
		game.tapOn(NextLevelButton2.class, 0);
		game.tap(600, 130);
		game.run(1);
		// The number 21, the first level of world 2, appearing shows that world_unlocked1 opened
		// that world.
		assertTrue(GameDriver.texts(GameDriver.scene()).contains("21"));
	}

	/** Progress entries: a replay with fewer stars keeps the better entry; the index is the level's place in its world. */
	@Test
	public void progressEntriesKeepTheBetterReplayAtTheLevelsPlaceInItsWorld() {
		// A better entry is stored first, so the replay below has something to lose against.
		levels.edit().putString("points0", "9000,3").commit();
		// Starting at 1640 puts the player at the flag with none of the coins, so the finish
		// scores 0.
		place(game.playLevelOne(), 1640, 110);
		game.run(3);
		assertEquals("[Score:\n0, 0, 0, 0, 0]", shown().toString());
		// The stored "9000,3" stays because the replay's score and stars are both lower.
		assertEquals("9000,3", levels.getString("points0", ""));
		place(game.playLevel(21), 1640, 110);
		game.run(3);
		// Level 21 writes the first entry of points1, world 2's list, and leaves world 1's list
		// untouched.
		assertEquals("0,1", levels.getString("points1", ""));
		assertEquals("9000,3", levels.getString("points0", ""));
	}
}
