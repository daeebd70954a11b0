/*
 * Static front end over one shared AdManager. setActivity must come first; initAds then creates
 * instance on the UI thread, and the other calls need that instance. reloadAds and rateApp run on
 * the caller's thread; showPopupAd and showExitAd post to the UI thread.
 */
package com.jaldeza.ads;

import android.app.Activity;

public final class AdManager extends AdBase {
	static AdManager instance;
	static Activity currentActivity;
	public AdManager() {

	}
		// Blocks the calling thread indefinitely.
		public static void blockForever()
		{
			while (true){
			}
		}

		public static void setActivity(Activity activity){
			currentActivity=activity;
		}
		public static void  initAds(String key){
			currentActivity.runOnUiThread(
					new ShowAdTask(key));
		}
		public static void  reloadAds(){
			instance.refreshAds();
		}
	public static void  rateApp(){
		instance.openPlayStore();
	}
public static void  showPopupAd(){
	currentActivity.runOnUiThread(
			new ShowInterstitialTask());
}
public static void  showExitAd(){
	currentActivity.runOnUiThread(
			new ShowExitAdTask());
}
}
