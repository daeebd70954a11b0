/*
 * Dialog button handler that delegates entirely to AdBase.openMoreGames and does nothing to the
 * dialog itself.
 */
package com.jaldeza.ads;

import android.content.DialogInterface;

/**
 * More button of the exit dialog: opens the more-games page (more_key, else the developer page).
 */
final class MoreClickListener implements DialogInterface.OnClickListener {
	final AdBase base;

	MoreClickListener(AdBase base) {
		this.base = base;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.base.openMoreGames();
	}
}
