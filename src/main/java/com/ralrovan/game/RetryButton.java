/*
 * Button at (-120, -250) on the level-end panel that replays the same level. On g() it resets the
 * camera, disposes the level, releases this scene and loads the game scene for the owner's
 * levelNumber. On f() it plays the click sound if it is loaded.
 */
package com.ralrovan.game;

import com.platformer.game.manager.MusicManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class RetryButton extends d
{
  final LevelScene owner;

  RetryButton(LevelScene owner, c region, org.andengine.opengl.d.e vbo)
  {
    super(-120.0F, -250.0F, region, vbo);
    this.owner = owner;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
  {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    if (pSceneTouchEvent.g())
    {
      // The camera is reset before the level is disposed and the panel is removed.
      this.owner.camera.a(0.0F, 1200.0F, 704.0F);
      this.owner.camera.a((org.andengine.c.c_2)null);
      this.owner.camera.a(600.0F, 352.0F);
      this.owner.level.disposeLevel();
      this.owner.resourcesManager.releaseScene(this.owner);
      // levelNumber is read from the owner after releaseScene, so that field must still hold the
      // level number at this point.
      MusicManager.getInstance().loadGameScene(this.owner.engine, this.owner.levelNumber);
    }
    else if ((pSceneTouchEvent.f()) && (this.owner.resourcesManager.clickSound != null))
    {
      this.owner.resourcesManager.clickSound.e();
    }
    return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
  }
}
