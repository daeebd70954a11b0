package com.ralrovan.game;

import com.platformer.game.manager.MusicManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

/**
 * Fixed at (-120, -250). On g() it clears the world, removes the panel and replays music for the
 * same levelNumber.
 */
final class RetryButton extends d
{
  final LevelScene owner;

  RetryButton(LevelScene paramLevelScene, c paramc, org.andengine.opengl.d.e parame)
  {
    super(-120.0F, -250.0F, paramc, parame);
    this.owner = paramLevelScene;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 parame, float paramFloat1, float paramFloat2)
  {
    super.a(parame, paramFloat1, paramFloat2);
    if (parame.g())
    {
      // The engine settings are reset before the world is cleared and the panel is removed.
      this.owner.engine.a(0.0F, 1200.0F, 704.0F);
      this.owner.engine.a((org.andengine.c.c_2)null);
      this.owner.engine.a(600.0F, 352.0F);
      this.owner.world.disposeLevel();
      this.owner.activity.setPauseMenu(this.owner);
      MusicManager.getInstance().loadGameScene(this.owner.callback, this.owner.levelNumber);
    }
    else if ((parame.f()) && (this.owner.activity.clickSound != null))
    {
      this.owner.activity.clickSound.e();
    }
    return super.a(parame, paramFloat1, paramFloat2);
  }
}
