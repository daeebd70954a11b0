/*
 * Runnable that shows its stored message as a long Android toast, using the store scene's activity
 * as the context.
 */
package com.ralrovan.game;

import android.widget.Toast;

final class ToastRunnable
  implements Runnable
{
  private final String message;
  final StoreScene scene;

  ToastRunnable(StoreScene scene, String message)
  {
    this.scene = scene;
    this.message = message;
  }

  @Override
  public final void run()
  {
    Toast.makeText(this.scene.resourcesManager.activity, this.message, Toast.LENGTH_LONG).show();
  }
}
