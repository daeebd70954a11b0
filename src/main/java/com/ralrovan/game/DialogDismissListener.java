/*
 * Click listener for the coin reward dialog's OK button. It cancels whichever dialog reports the
 * click, whatever button was pressed.
 */
package com.ralrovan.game;

import android.content.DialogInterface;

final class DialogDismissListener
implements DialogInterface.OnClickListener
{
	final CoinRewardDialog rewardDialog;
	
	DialogDismissListener(CoinRewardDialog dialog)
	{
		rewardDialog = dialog;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
