/*
 * Timer callback that starts a level. It calls e() on the level scene and c(0) on the menu music,
 * then opens the shared CountdownScene over the level. The countdown is given the level's music
 * and index, and the level timer is then started.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;
import com.platformer.game.manager.MusicManager;

import org.andengine.b.b.b.b;

final class LoadLevelCallback
  implements org.andengine.b.b.b.a_2
{
  private final int levelIndex;
  final LevelScene2 owner;

  LoadLevelCallback(LevelScene2 owner, int levelIndex)
  {
    this.owner = owner;
    this.levelIndex = levelIndex;
  }

  @Override
  public final void a(b pTimerHandler)
  {
    this.owner.e();
    MusicManager.getInstance().menuMusic.c(0.0F);
    this.owner.a(ResourcesManager.getInstance().countdownScene, false, true, true);
    ResourcesManager.getInstance().countdownScene.startCountdown(this.owner, this.owner.levelMusic, this.levelIndex);
    LevelScene2.startLevelTimer(this.owner);
  }
}
