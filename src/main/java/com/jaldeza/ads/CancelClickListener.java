/*
 * Dialog button handler that only cancels its dialog, so the activity keeps running.
 */
package com.jaldeza.ads;

import android.content.DialogInterface;

/**
 * Cancel button of the exit dialog: closes the dialog and stays in the game.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	final AdBase base;

	CancelClickListener(AdBase base) {
		this.base = base;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
