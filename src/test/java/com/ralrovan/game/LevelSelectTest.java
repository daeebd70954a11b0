/*
 * Checks the level select: which of its 80 level buttons are locked for the progress entries and
 * world_unlocked flags written to "levels" before Play is tapped. It also checks how the select
 * scrolls between worlds by its arrows and by swipes, its store and back buttons, and that an open
 * level loads its file and starts after a countdown. Each test commits its preferences before
 * calling openLevelSelect(). finished() builds the ';'-joined list that a world's points entry
 * holds, and locked() reads a button's at() value. coinsInFile() parses the level's .tmx asset so
 * its coins can be compared with those of the loaded scene.
 */
package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.app.game.manager.SceneType;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level select (locks, worlds, its buttons) and starting a level from it. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	private GameDriver game;

	@Before
	public void start() {
		game = new GameDriver();
	}

	@After
	public void close() {
		game.close();
	}

	/**
	 * Returns an editor; callers must commit() it before the values can be read back.
	 */
	private SharedPreferences.Editor prefs(String file) {
		return game.activity.getSharedPreferences(file, 0).edit();
	}

	/** The "score,stars" entries that finishing that many levels of a world saves. */
	private static String finished(int count) {
		// For a count of 3 this yields "0,1;100,2;200,3": scores step by 100 and stars cycle
		// through 1, 2 and 3, and the number of entries is what opens levels.
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < count; i++)
			s.append(i == 0 ? "" : ";").append(100 * i).append(',').append(1 + i % 3);
		return s.toString();
	}

	/** Taps Play on the menu; returns the level select. */
	private LevelSelectScene openLevelSelect() {
		game.tap(600, 130);
		return (LevelSelectScene) GameDriver.scene();
	}

	/** Level n's button shows the lock (tile 2)? */
	private static boolean locked(LevelSelectScene select, int level) {
		// Buttons are found in level order, so level n is at index n - 1.
		return GameDriver.find(select, LevelButton.class).get(level - 1).at() == 2;
	}

	private void swipe(float fromX, float toX) {
		// Two moves, at the midpoint and then at the end, make up the drag; the 1.5 s afterwards
		// let the layer settle before it is checked.
		game.touch(MotionEvent.ACTION_DOWN, fromX, 20);
		game.touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 20);
		game.touch(MotionEvent.ACTION_MOVE, toX, 20);
		game.touch(MotionEvent.ACTION_UP, toX, 20);
		game.run(1.5);
	}

	@Test
	public void levelSelectLocksScrollsStoreAndBack() {
		prefs("levels").putString("points0", finished(5)).commit();
		LevelSelectScene select = openLevelSelect();
		assertEquals(80, GameDriver.find(select, LevelButton.class).size());
		// Only open levels show their number, so five entries list 1 to 6, among the four world
		// titles.
		assertEquals(List.of("1 - 20", "1", "2", "3", "4", "5", "6", "21 - 40", "41 - 60", "61 - 80"), GameDriver.texts(select));
		assertFalse(locked(select, 6));
		assertTrue(locked(select, 7));
		// Tapping locked level 7 leaves the same select scene current.
		game.tap(GameDriver.find(select, LevelButton.class).get(6));
		assertSame(select, GameDriver.scene());

		// Each world shifts the level layer by 1200: world 1 sits at -1200 and world 2 at -2400.
		game.tap(1120, 370);
		game.run(1.5);
		assertEquals(1, select.currentWorld);
		assertEquals(-1200, select.levelLayer.K(), 1);
		swipe(900, 300);
		assertEquals(2, select.currentWorld);
		assertEquals(-2400, select.levelLayer.K(), 1);
		// Swiping back to the right returns to world 1, so the left arrow then reaches world 0 at
		// 0.
		swipe(300, 900);
		game.tap(80, 370);
		game.run(1.5);
		assertEquals(0, select.currentWorld);
		assertEquals(0, select.levelLayer.K(), 1);

		// (1080, 120) opens the store over the select, and (600, 85) closes it again.
		game.tap(1080, 120);
		assertTrue(GameDriver.topScene() instanceof StoreScene);
		game.tap(600, 85);
		assertSame(select, GameDriver.topScene());

		// Back returns to the menu, and so does the button at (120, 120) after the select is
		// opened again.
		game.back();
		assertEquals(SceneType.SCENE_MENU, GameDriver.scene().getSceneType());
		openLevelSelect();
		game.tap(120, 120);
		assertEquals(SceneType.SCENE_MENU, GameDriver.scene().getSceneType());
	}

	/**
	 * n progress entries in a world open its levels up to n+1; a world past the first needs its
	 * world_unlocked flag (a boss's, or a paid unlock from the store); a finished world shows the next.
	 */
	@Test
	public void levelLocksFollowProgressAndWorldUnlocks() {
		// World 1 is finished, world 2 has two entries and its flag, and world 4 has three entries
		// but no flag.
		prefs("levels").putString("points0", finished(20)).putString("points1", finished(2))
				.putBoolean("world_unlocked1", true).putString("points3", finished(3)).commit();
		LevelSelectScene select = openLevelSelect();
		// Twenty entries open all of world 1, and two entries in world 2 open levels 21 to 23.
		for (int level = 1; level <= 23; level++)
			assertFalse("level " + level, locked(select, level));
		assertTrue(locked(select, 24));
		assertTrue(locked(select, 41));
		// Level 61 stays locked despite its points3 entries because world 4 has no world_unlocked
		// flag.
		assertTrue(locked(select, 61));
		// With world 1 finished, the select opens on world 2, its layer already at -1200.
		assertEquals(1, select.currentWorld);
		assertEquals(-1200, select.levelLayer.K(), 1);

		// world 3 bought in the store that the start button opens; the billing stand-in says paid
		purchase.PurchaseHelper.setPaidForTest("unlock_world_3", true);
		try {
			game.tap(1080, 120);
			// The drag shifts the store's items left before the tenth StoreItemButton, index 9, is
			// tapped.
			game.touch(MotionEvent.ACTION_DOWN, 1000, 400);
			game.touch(MotionEvent.ACTION_MOVE, 300, 400);
			game.touch(MotionEvent.ACTION_UP, 300, 400);
			game.tap(GameDriver.find(GameDriver.topScene(), StoreItemButton.class).get(9));
			game.run(0.5);
		} finally {
			purchase.PurchaseHelper.setPaidForTest("unlock_world_3", false);
		}
		game.tap(600, 85);
		// Buying the world opens only its first level, 41, because points2 holds no entries.
		assertFalse(locked(select, 41));
		assertTrue(GameDriver.texts(select).contains("41"));
		assertTrue(locked(select, 42));
		assertTrue(locked(select, 61));
	}

	/** The coins of a level's file, as "x,y" in scene coordinates, sorted. */
	private List<String> coinsInFile(int level) throws Exception {
		String xml;
		// The file is read whole as UTF-8 and closed by try-with-resources.
		try (InputStream in = game.activity.getAssets().open("level/level" + level + ".tmx")) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		List<String> coins = new ArrayList<>();
		// The non-greedy group ends at each group's own closing tag, and only groups named exactly
		// "coins" count.
		Matcher group = Pattern.compile("<objectgroup name=\"coins\">(.*?)</objectgroup>").matcher(xml);
		while (group.find()) {
			Matcher o = Pattern.compile("x=\"(\\d+)\" y=\"(\\d+)\"").matcher(group.group(1));
			while (o.find())
				coins.add(Integer.parseInt(o.group(1)) + "," + (704 - Integer.parseInt(o.group(2))));
		}
		// Both lists are sorted strings, so the comparison does not depend on file order or scene
		// order.
		Collections.sort(coins);
		return coins;
	}

	/** Level 17 (opened by 16 saved entries): loading scene, its file's objects, countdown, play. */
	@Test
	public void tappingAnOpenLevelLoadsItsFileAndStartsPlayAfterTheCountdown() throws Exception {
		prefs("levels").putString("points0", finished(16)).commit();
		LevelSelectScene select = openLevelSelect();
		// A press and release at (450, 140) taps level 17's button, which 16 entries leave open.
		game.touch(MotionEvent.ACTION_DOWN, 450, 140);
		game.touch(MotionEvent.ACTION_UP, 450, 140);
		// After 0.02 s the loading scene is current; half a second more replaces it with the
		// level.
		game.run(0.02);
		assertEquals(SceneType.SCENE_LOADING, GameDriver.scene().getSceneType());
		assertTrue(GameDriver.texts(GameDriver.scene()).contains("Loading…"));

		game.run(0.5);
		LevelScene2 level = (LevelScene2) GameDriver.scene();
		assertEquals(17, GameDriver.manager().currentLevel);
		List<String> coins = new ArrayList<>();
		for (CoinPickup c : GameDriver.find(level, CoinPickup.class))
			coins.add(Math.round(c.K()) + "," + Math.round(c.L()));
		Collections.sort(coins);
		assertEquals(coinsInFile(17), coins);
		assertEquals(1, GameDriver.find(level, FrogEnemy.class).size());
		assertTrue(GameDriver.topScene() instanceof CountdownScene);
		assertTrue(GameDriver.texts(GameDriver.topScene()).contains("Level 17"));
		// Menu music is stopped during the countdown, and level music runs only after it.
		assertFalse(GameDriver.manager().menuMusic.l());

		game.run(5);
		// After five seconds the countdown child is gone and the HUD timer shows 296.
		assertNull(level.stubGetChildScene());
		assertTrue(GameDriver.manager().levelMusic.l());
		assertTrue(GameDriver.texts(GameDriver.manager().camera.o()).contains("Time:\n296"));
	}
}
