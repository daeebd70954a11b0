package com.ralrovan.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.platformer.game.manager.MusicManager;
import com.platformer.game.manager.ResourcesManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 9, 12 and 13: the pause menu, the store, the ads. */
@RunWith(RobolectricTestRunner.class)
public class PauseAndStoreTest {
	GameDriver game;
	SharedPreferences billing;
	SharedPreferences coins;

	@Before
	public void start() {
		ResourcesManager.reset(); // the manager outlives a test: start without another test's checkpoint
		game = new GameDriver();
		billing = game.activity.getSharedPreferences("in_app_billing_prefs", 0);
		coins = game.activity.getSharedPreferences("play_games", 0);
	}

	@After
	public void close() {
		game.close();
	}

	/** Menu Play, the level select's first button, the countdown. */
	LevelScene2 playLevel1() {
		game.tap(600, 130);
		game.run(1);
		game.tap(300, 590);
		game.run(4);
		return (LevelScene2) GameDriver.scene();
	}

	void tapOn(Class<?> button) {
		tapOn(button, 0);
	}

	void tapOn(Class<?> button, int index) {
		game.tap((org.andengine.c.a_2) GameDriver.find(GameDriver.topScene(), button).get(index));
		game.run(0.5);
	}

	static List<String> shown() {
		return GameDriver.texts(GameDriver.topScene());
	}

	/** Interstitials the ads SDK stand-in has shown. */
	static long adsShown() {
		return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.contains("shown")).count();
	}

	/** Job 9: the HUD pause button and the back key open the pause menu; resume, its ad buttons, restart, exit. */
	@Test
	public void pauseMenuResumesRestartsExitsAndOffersItsAdButtons() {
		LevelScene2 level = playLevel1();
		game.tap(80, 650);
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown());
		int time = level.timeLeft;
		game.run(2);
		System.out.println("time " + time + " " + level.timeLeft);
		tapOn(AdButtonLeft.class);
		Intent rate = shadowOf(game.activity).getNextStartedActivity();
		System.out.println("rate " + rate);
		long ads = adsShown();
		tapOn(AdButtonCenter.class);
		System.out.println("ads " + ads + " " + adsShown());
		tapOn(AdButtonRight.class);
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown());
		tapOn(BackButton.class);
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown());
		tapOn(ResumeButton.class);
		game.run(2);
		System.out.println("top " + GameDriver.topScene().getClass() + " time " + level.timeLeft);
		game.back();
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown());
		tapOn(RestartButton.class);
		game.run(4);
		System.out.println("scene " + GameDriver.scene() + " was " + level + " time " + ((LevelScene2) GameDriver.scene()).timeLeft);
		game.back();
		tapOn(ExitToMenuButton.class);
		System.out.println("scene " + GameDriver.scene() + " music " + GameDriver.manager().menuMusic.l());
	}

	/** Job 12: coins pay for items in the menu's and the level's store; the flags apply at the next start; real money stays unpaid. */
	@Test
	public void storeItemsArePaidWithCoinsAndAppliedInTheNextLevel() {
		coins.edit().putInt("coinsCollectedGP", 500).commit();
		game.tap(880, 130);
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown());
		tapOn(StoreItemButton.class, 3); // Strawberry, 200 coins
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown() + billing.getAll() + coins.getAll());
		tapOn(BackButton.class);
		System.out.println("top " + GameDriver.topScene().getClass() + " " + GameDriver.scene());
		LevelScene2 level = playLevel1();
		System.out.println("power " + level.player.powerState + billing.getAll() + GameDriver.texts(GameDriver.manager().camera.o()));
		game.tap(80, 550);
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown());
		tapOn(StoreItemButton.class, 5); // Shield, 250 coins
		System.out.println("top " + GameDriver.topScene().getClass() + " " + shown() + billing.getAll() + coins.getAll());
		game.touch(MotionEvent.ACTION_DOWN, 1000, 400);
		game.touch(MotionEvent.ACTION_MOVE, 300, 400);
		game.touch(MotionEvent.ACTION_UP, 300, 400);
		game.run(0.2);
		tapOn(StoreItemButton.class, 8); // Unlock world 2, 0.99$
		System.out.println("code " + TozSuperActivity.actionCode + billing.getAll() + " " + ShadowLog.getLogsForTag("Purchase").size());
		tapOn(BackButton.class);
		System.out.println("top " + GameDriver.topScene().getClass() + " coins " + level.coins + GameDriver.texts(GameDriver.manager().camera.o()));
	}
}
