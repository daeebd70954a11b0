/*
 * Checks the main menu's buttons and the exit dialog that back opens there. Robolectric's shadows
 * are used to read the latest AlertDialog and the next started activity. Each test builds a fresh
 * GameDriver, so the menu is the current scene at the start. The dialog's neutral, negative and
 * positive buttons are Cancel, More and Exit. exitInterstitialAlternates follows the
 * "key_showpopup" entry in "ad_prefs" across four exits to show that only every other exit shows
 * an ad.
 */
package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.app.game.manager.SceneType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu's buttons, and the exit dialog that back opens there. */
@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {
	private GameDriver game;

	@Before
	public void start() {
		game = new GameDriver();
	}

	@After
	public void close() {
		game.close();
	}
	@Test
	public void menuButtonsShowAdsOpenTheStoreAndPlayOpensTheLevelSelect() {
		// The button at x 320 requests an ad; half a second lets it be counted.
		game.tap(320, 130);
		game.run(0.5);
		assertEquals(1, GameDriver.adsShown());

		game.tap(880, 130);
		assertTrue(GameDriver.topScene() instanceof StoreScene);
		assertTrue(GameDriver.texts(GameDriver.topScene()).contains("Unlock world 2"));
		// (600, 85) is the point the tests use to close the store.
		game.tap(600, 85);
		assertFalse(GameDriver.topScene() instanceof StoreScene);

		game.tap(600, 130);
		assertEquals(SceneType.SCENE_LEVELSELECT, GameDriver.scene().getSceneType());
	}

	@Test
	public void backOnTheMenuOpensTheExitDialog() {
		game.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals("More", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// Opening the dialog does not leave the menu.
		assertEquals(SceneType.SCENE_MENU, GameDriver.scene().getSceneType());
	}

	/** Cancel closes the dialog and keeps the game; More opens the developer page; Exit finishes. */
	@Test
	public void exitDialogButtons() {
		game.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// After Cancel is clicked, the game runs briefly so the dismissal takes effect before the
		// checks.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		game.run(0.2);
		assertFalse(dialog.isShowing());
		assertFalse(game.activity.isFinishing());
		// Cancel starts no intent and leaves the activity running.
		assertNull(shadowOf(game.activity).getNextStartedActivity());

		game.back();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		game.run(0.2);
		Intent more = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// More starts a view intent on a developer page of the Play store, without finishing the
		// activity.
		assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
		assertFalse(game.activity.isFinishing());

		game.back();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.run(0.2);
		// Exit finishes the activity.
		assertTrue(game.activity.isFinishing());
	}

	/** key_showpopup: an exit with a loaded ad shows it (then the dialog); the next exit shows only the dialog. */
	@Test
	public void exitInterstitialAlternates() {
		// From the default key1, an exit that shows an ad flips the key to key2, and the next exit
		// flips it back without an ad, giving ad counts of 1, 1, 2 and 2.
		String[] expectedKey = {"key2", "key1", "key2", "key1"};
		long[] expectedAds = {1, 1, 2, 2};
		for (int i = 0; i < 4; i++) {
			game.back();
			game.run(0.5);
			assertEquals("exit " + i, expectedAds[i], GameDriver.adsShown());
			assertEquals("exit " + i, expectedKey[i],
					game.activity.getSharedPreferences("ad_prefs", 0).getString("key_showpopup", "key1"));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue("exit " + i, dialog.isShowing());
			// Each dialog is cancelled so that the next back starts from the menu again.
			dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			game.run(0.2);
		}
	}
}
