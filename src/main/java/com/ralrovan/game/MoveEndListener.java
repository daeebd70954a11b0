/*
 * Listener on the bottom bar's slide in CountdownScene. When it fires, it calls k() then e() on
 * the level music if there is one, and calls e() on the previous scene. It then sets the level's
 * timerStarted flag, calls d(0) on the camera's o(), and updates the screen.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;

final class MoveEndListener
  implements org.andengine.c.a.i
{
  final CountdownCallback owner;

  MoveEndListener(CountdownCallback owner)
  {
    this.owner = owner;
  }

  @Override
  public final void a(org.andengine.g.g.g pModifier, Object item)
  {
    // levelMusic may be null. In that case only previousScene is resumed.
    if (this.owner.scene.levelMusic != null)
    {
      this.owner.scene.levelMusic.k();
      this.owner.scene.levelMusic.e();
    }
    this.owner.scene.previousScene.e();
    ResourcesManager.getInstance().level.timerStarted = true;
    ResourcesManager.getInstance().camera.o().d(0.0F);
    TozSuperActivity.updateScreen();
  }

  @Override
  public final void a(Object item)
  {
  }
}
