package com.ralrovan.game;

import org.andengine.b.b.b.b;

/**
 * Timer callback that ends the purchase window by clearing the scene's buyWindowOpen.
 */
final class TouchLockReleaser implements org.andengine.b.b.b.a_2
{
  final StoreItemButton button;

  TouchLockReleaser(StoreItemButton button)
  {
    this.button = button;
  }

  @Override
  public final void a(b pTimerHandler)
  {
    this.button.scene.buyWindowOpen = false;
  }
}
