/*
 * Runnable that, when run, builds and shows an alert congratulating the player on 1000 extra
 * coins, with a DialogDismissListener on its OK button.
 */
package com.ralrovan.game;

import android.app.AlertDialog;

final class CoinRewardDialog
implements Runnable
{
	final MainMenuScene host;
	
	CoinRewardDialog(MainMenuScene mainMenuScene)
	{
		host = mainMenuScene;
	}
	
	@Override
	public final void run()
	{
		// The dialog uses the host's activity as its context, so run must be called where Android
		// allows showing dialogs.
		AlertDialog.Builder dlg = new AlertDialog.Builder(host.resourcesManager.activity);
		dlg.setTitle("Congrats!");
		dlg.setMessage("You've unlocked 1000 additional coins thanks to AppGratis");
		dlg.setPositiveButton("OK", new DialogDismissListener(this));
		dlg.show();
	}
}
