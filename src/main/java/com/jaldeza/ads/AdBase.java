/*
 * Drives an interstitial ad and an exit confirmation dialog for one Activity. init must run first:
 * it stores the activity, builds the lowercased preference keys, creates the shared AdPreferences
 * and posts InitAdsTask to the UI thread. setupInterstitial loads an ad whose AdEventListener
 * writes back into adsEnabled, popupEnabled and exitRequested. requestExit and showPopup read and
 * rewrite the stored key_showpopup value, so an exit that showed the interstitial sends the next
 * request down the other branch.
 */
package com.jaldeza.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public abstract class AdBase {
	Activity activity;
	InterstitialAd interstitial;
	/**
	 * Static and shared by all instances; AdEventListener sets and clears it as ad events arrive.
	 */
	static boolean adsEnabled = true;
	boolean popupEnabled;
	/**
	 * Set by requestExit and cleared by showPopup; when true, AdEventListener.c shows the exit
	 * dialog once and clears it.
	 */
	boolean exitRequested = false;
	static AdPreferences prefs;

	public AdBase() {
		this.popupEnabled = true;
	}

	private final String developerUrl = "https://play.google.com/store/apps/developer?id=";
	private String countKey = "_count";
	private String activeKey = "_active";
	private String defaultValue = "1";
	private int maxCount = 5;
	private FrameLayout layout;

	/**
	 * Needs activity from init. Each call replaces any earlier interstitial and starts a fresh
	 * load.
	 */
	void setupInterstitial() {
		this.interstitial = new InterstitialAd(
				this.activity);
		this.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.interstitial.loadAd(new AdRequest.Builder().build());
		this.interstitial.setAdListener(new AdEventListener(this));
	}

	void showExitDialog(Activity activity) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		alertDialog.setTitle("Confirm");
		alertDialog.setMessage("You sure you want to exit?");
		alertDialog.setPositiveButton("Exit", new ExitClickListener(this));
		alertDialog.setNeutralButton("Cancel", new CancelClickListener(this));
		alertDialog.setNegativeButton("More", new MoreClickListener(this));
		// Back presses do not dismiss it, so one of the three buttons must be chosen.
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	/**
	 * Posts DisplayTask only when AdUtils reports the activity ready; otherwise does nothing.
	 */
	static void runIfReady(AdBase base, Activity activity) {
		if (AdUtils.isReady(activity)) {
			activity.runOnUiThread(new DisplayTask(base, activity));
		}
	}

	/**
	 * Returns false only when no activity handles the intent; other exceptions propagate.
	 */
	private boolean startActivitySafely(Intent intent) {
		boolean success = true;

		try {
			this.activity.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			success = false;
		}

		return success;
	}
	/**
	 * The key is lowercased, so it must be non-null: "MyGame" gives "mygame_count" and
	 * "mygame_active". activity is assigned before prefs and layout because both are built from
	 * it.
	 */
	public final void init(Activity activity, String key, int maxCount) {
		activity.getSystemService("window");
		AdConfig.appKey = key;
		this.maxCount = maxCount;
		this.countKey = new StringBuilder(
				String.valueOf(AdConfig.appKey.toLowerCase())).append("_count")
				.toString();
		this.activeKey = new StringBuilder(
				String.valueOf(AdConfig.appKey.toLowerCase())).append("_active")
				.toString();
		this.activity = activity;
		prefs = new AdPreferences(this.activity);
		this.layout = new FrameLayout(this.activity);

		// Runs at once when already on the UI thread, otherwise queued, so init may return first.
		this.activity.runOnUiThread(new InitAdsTask(this));
	}

	protected final boolean hasPermission(String perm) {
		return PackageManager.PERMISSION_GRANTED == activity
				.getPackageManager().checkPermission(perm,
						activity.getPackageName());
	}
	public final void refreshAds() {
		this.activity.runOnUiThread(new RefreshAdsTask(this));
	}

	public final void openMoreGames() {
		Intent intent = new Intent("android.intent.action.VIEW",
				Uri.parse(prefs.getString("more_key",
						this.developerUrl + "Sample Studio")));
		this.activity.startActivity(intent);
	}
	/**
	 * With key1 it posts PopupTask; with key2 it restores key1 and only ensures an interstitial
	 * exists. Other values do nothing.
	 */
	public final void showPopup() {
		exitRequested = false;
		String popupKey = prefs.getString("key_showpopup","key1");
		if (popupKey.equals("key1")) {
			this.activity.runOnUiThread(new PopupTask(this));
		} else if (popupKey.equals("key2")) {
			popupEnabled = true;
			prefs.putString("key_showpopup", "key1");

			if (interstitial == null) {
				setupInterstitial();
			}
		}
	}

	/**
	 * Example: with key1 and a loaded ad, the ad shows and key2 is stored; the next call finds
	 * key2, shows the dialog and restores key1. An unloaded ad shows the dialog and keeps key1.
	 */
	public final void requestExit() {
		exitRequested = true;
		// show popup
		String popupKey = prefs.getString("key_showpopup","key1");
		if (popupKey.equals("key1")) {
			if (interstitial != null && interstitial.isLoaded()) {
				popupEnabled = false;

				interstitial.show();
				prefs.putString("key_showpopup", "key2");
			} else {
				showExitDialog(activity);
				if (interstitial == null) {
					setupInterstitial();
				}
			}
		} else if (popupKey.equals("key2")) {
			showExitDialog(activity);
			if (interstitial == null) {
				setupInterstitial();
			}

			popupEnabled = true;
			prefs.putString("key_showpopup", "key1");
		} else {
			showExitDialog(activity);
			setupInterstitial();
		}
	}
	/**
	 * Tries the market: URI first; if nothing resolves it, retries with the web URL.
	 */
	public final void openPlayStore() {
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse("market://details?id="
				+ activity.getPackageName()));
		if (startActivitySafely(intent)) {
			return;
		}
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
				+ activity.getPackageName()));
		startActivitySafely(intent);
	}
	}
