/*
 * Checks the pause menu, the store and the popup ads, both from the main menu and inside level 1.
 * Purchases are read back from two preference files. "in_app_billing_prefs" holds the item flags
 * used at a level start, and "play_games" holds the coin count that coin prices are paid from.
 * Coin counts are read from the last text of the store scene. Ad counts come from
 * GameDriver.adsShown() and are compared with a value taken before each step, because earlier
 * requests are already counted.
 */
package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The pause menu, the store, the popup ads. */
@RunWith(RobolectricTestRunner.class)
public class PauseAndStoreTest {
	GameDriver game;
	SharedPreferences billing;
	SharedPreferences coins;

	@Before
	public void start() {
		game = new GameDriver();
		billing = game.activity.getSharedPreferences("in_app_billing_prefs", 0);
		coins = game.activity.getSharedPreferences("play_games", 0);
	}

	@After
	public void close() {
		game.close();
	}
	static List<String> shown() {
		return GameDriver.texts(GameDriver.topScene());
	}
	/** The HUD pause button and the back key open the pause menu; its ad buttons, resume, restart, exit. */
	@Test
	public void pauseMenuResumesRestartsExitsAndOffersItsAdButtons() {
		LevelScene2 level = game.playLevelOne();
		// (80, 650) is the HUD pause button; pausing also stops the level music.
		game.tap(80, 650);
		assertTrue(GameDriver.topScene() instanceof PauseMenuScene);
		assertEquals("[Paused]", shown().toString());
		assertFalse(level.levelMusic.l());
		int time = level.timeLeft;
		// Two paused seconds leave timeLeft unchanged.
		game.run(2);
		assertEquals(time, level.timeLeft);
		game.tapOn(AdButtonLeft.class, 0); // rate
		// The rate button starts an intent whose data uses the market scheme.
		assertEquals("market", shadowOf(game.activity).getNextStartedActivity().getData().getScheme());
		long ads = GameDriver.adsShown();
		game.tapOn(AdButtonCenter.class, 0); // an ad
		assertEquals(ads + 1, GameDriver.adsShown());
		game.tapOn(AdButtonRight.class, 0); // the store
		assertTrue(GameDriver.topScene() instanceof StoreScene);
		game.tapOn(BackButton.class, 0);
		assertTrue(GameDriver.topScene() instanceof PauseMenuScene);
		game.tapOn(ResumeButton.class, 0);
		assertSame(level, GameDriver.topScene());
		assertTrue(level.levelMusic.l());
		game.run(2);
		// Two running seconds at two ticks a second take at least 4 off the timer.
		assertTrue(level.timeLeft <= time - 4); // two ticks a second again
		game.back();
		assertTrue(GameDriver.topScene() instanceof PauseMenuScene);
		game.tapOn(RestartButton.class, 0);
		game.run(4);
		assertNotSame(level, GameDriver.scene());
		// A timeLeft of at least 296 after four seconds shows a new scene with a reset timer, not
		// the old one.
		assertTrue(((LevelScene2) GameDriver.scene()).timeLeft >= 296); // a fresh timer
		game.back();
		game.tapOn(ExitToMenuButton.class, 0);
		assertTrue(GameDriver.scene() instanceof MainMenuScene);
	}

	/** Coins pay in the menu's and the level's store, the item applies at the next start, real money stays unpaid. */
	@Test
	public void storeItemsArePaidWithCoinsAndAppliedInTheNextLevel() {
		// 500 coins are written before the menu store opens, so its last text shows them.
		coins.edit().putInt("coinsCollectedGP", 500).commit();
		game.tap(880, 130);
		assertEquals("Coins: 500", shown().get(shown().size() - 1));
		// Strawberry's 200 coins leave 300, both in the store text and in the saved count.
		game.tapOn(StoreItemButton.class, 3); // Strawberry, 200 coins
		assertEquals("Coins: 300", shown().get(shown().size() - 1));
		assertEquals(300, coins.getInt("coinsCollectedGP", 0));
		game.tapOn(BackButton.class, 0);
		LevelScene2 level = game.playLevelOne();
		// The bought item applies at the level start as powerState 1, and its "mushroom" flag is
		// false afterwards.
		assertEquals(1, level.player.powerState);
		assertFalse(billing.getBoolean("mushroom", true));
		assertTrue(GameDriver.hud().contains("Coins:\n300"));

		// (80, 550) opens the store from the HUD over the running level.
		game.tap(80, 550); // the HUD store
		game.tapOn(StoreItemButton.class, 5); // Shield, 250 coins
		assertEquals("Coins: 50", shown().get(shown().size() - 1));
		// Shield sets the "star" flag, which the next level start uses.
		assertTrue(billing.getBoolean("star", false));
		game.touch(MotionEvent.ACTION_DOWN, 1000, 400); // drag the items left
		game.touch(MotionEvent.ACTION_MOVE, 300, 400);
		game.touch(MotionEvent.ACTION_UP, 300, 400);
		game.tapOn(StoreItemButton.class, 8); // Unlock world 2, 0.99$
		// The real-money item stays unpaid: the action code is "00", the log says unpaid and
		// world_unlocked1 is not set.
		assertEquals("00", TozSuperActivity.actionCode);
		assertEquals("unlock_world_2: unpaid", ShadowLog.getLogsForTag("Purchase").get(0).msg);
		assertFalse(billing.getBoolean("world_unlocked1", false));
		game.tapOn(BackButton.class, 0);
		assertSame(level, GameDriver.topScene());
		assertTrue(GameDriver.hud().contains("Coins:\n50"));
		// Back returns to the same level, whose coins match the 50 left.
		assertEquals(50, level.coins);
	}

	/** Coin purchases: without enough coins nothing is bought; each flag serves one level start. */
	@Test
	public void coinPurchasesNeedTheCoinsAndEachFlagServesOneLevelStart() {
		coins.edit().putInt("coinsCollectedGP", 250).commit();
		game.tap(880, 130);
		// Lollipop costs 300, more than the 250 held, so nothing changes.
		game.tapOn(StoreItemButton.class, 4); // Lollipop, 300 coins
		assertEquals("Coins: 250", shown().get(shown().size() - 1));
		// Shield spends exactly 250, leaving 0, so Strawberry at 200 then fails.
		game.tapOn(StoreItemButton.class, 5); // Shield, 250 coins
		game.tapOn(StoreItemButton.class, 3); // Strawberry, 200 coins
		assertEquals("Coins: 0", shown().get(shown().size() - 1));
		// Only the star flag exists, which shows that the failed buys wrote nothing.
		assertEquals("{star=true}", billing.getAll().toString());
		assertEquals(0, coins.getInt("coinsCollectedGP", -1));
		game.tapOn(BackButton.class, 0);
		LevelScene2 level = game.playLevelOne();
		// The flag gives star power at this start without changing powerState.
		assertTrue(level.player.hasStarPower());
		assertEquals(0, level.player.powerState);
		game.back();
		game.tapOn(RestartButton.class, 0);
		game.run(4);
		// After a restart the flag is gone, so each flag serves a single start.
		assertFalse(((LevelScene2) GameDriver.scene()).player.hasStarPower());
	}

	/** Popups on pause, death and finish show through the ads code; every other request shows one. */
	@Test
	public void popupAdsOnPauseDeathAndFinishAlternate() {
		LevelScene2 level = game.playLevelOne();
		long ads = GameDriver.adsShown();
		game.tap(80, 650);
		// The first pause shows an ad; the next pause right after it is skipped.
		assertEquals(ads + 1, GameDriver.adsShown());
		game.tapOn(ResumeButton.class, 0);
		game.tap(80, 650);
		assertEquals(ads + 1, GameDriver.adsShown()); // the one after an ad is skipped
		game.tapOn(ResumeButton.class, 0);
		// Dropping the player off the map ends the level, and the game-over popup is the second
		// ad.
		level.player.getBody().setTransform(600 / 32f, -100 / 32f, 0); // off the map
		game.run(2);
		assertEquals("[Game Over]", shown().toString());
		assertEquals(ads + 2, GameDriver.adsShown());
		game.tapOn(RetryButton.class, 0);
		game.run(4);
		game.tap(80, 650);
		// The pause after the game-over ad is skipped again.
		assertEquals(ads + 2, GameDriver.adsShown());
		game.tapOn(ResumeButton.class, 0);
		level = (LevelScene2) GameDriver.scene();
		level.player.getBody().setTransform(1640 / 32f, 110 / 32f, 0); // at the flag
		game.run(3);
		assertTrue(shown().get(0).startsWith("Score:"));
		// Finishing at the flag requests the next popup, which shows as the third ad.
		assertEquals(ads + 3, GameDriver.adsShown());
	}
}
