/*
 * Calls requestExit on the shared instance, which initAds must already have created.
 */
package com.jaldeza.ads;

final class ShowExitAdTask implements Runnable {

	@Override
	public final void run() {
		AdManager.instance.requestExit();
	}
}
