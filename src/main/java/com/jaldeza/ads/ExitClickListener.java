/*
 * Dialog button handler that reaches the activity through the stored AdBase, whose activity field
 * must be set before any click.
 */
package com.jaldeza.ads;

import android.content.DialogInterface;

/**
 * Exit button of the exit dialog: finishes the activity.
 */
final class ExitClickListener implements DialogInterface.OnClickListener {
	final AdBase base;

	ExitClickListener(AdBase base) {
		this.base = base;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.base.activity.finish();
	}
}
