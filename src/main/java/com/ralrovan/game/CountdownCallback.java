/*
 * Timer callback scheduled by startCountdown. It starts one-second moves that shift topBar up by
 * its O() and bottomBar down by its O(), and sets actionCode to "00". MoveEndListener on the
 * bottom bar's move then hands control back.
 */
package com.ralrovan.game;

import org.andengine.b.b.b.b;

final class CountdownCallback
  implements org.andengine.b.b.b.a_2
{
  final CountdownScene scene;

  CountdownCallback(CountdownScene scene)
  {
    this.scene = scene;
  }

  @Override
  public final void a(b pTimerHandler)
  {
    // slide both bars off screen
    this.scene.topBar.a(new org.andengine.c.a.m(1.0F, this.scene.topBar.L(), this.scene.topBar.L() + this.scene.topBar.O()));
    this.scene.bottomBar.a(new org.andengine.c.a.m(1.0F, this.scene.bottomBar.L(), this.scene.bottomBar.L() - this.scene.bottomBar.O(), new MoveEndListener(this)));
    TozSuperActivity.actionCode = "00";
  }
}
