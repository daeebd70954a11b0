/*
 * Creates the shared AdManager and initializes it with the stored activity and key, always passing
 * a max count of zero.
 */
package com.jaldeza.ads;

final class ShowAdTask implements Runnable {
	private final String key;
	private final int maxCount;

	ShowAdTask(String key) {
		this.key = key;
		this.maxCount = 0;
	}

	@Override
	public final void run() {
		AdManager.instance = new AdManager();
		AdManager.instance.init(AdManager.currentActivity,key, maxCount);
	}
}
