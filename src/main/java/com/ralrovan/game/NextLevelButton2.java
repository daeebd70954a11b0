/*
 * Button at (120, -250) on the level-end panel that returns to the menu. On g() it resets the
 * camera, records which world to show, resets ResourcesManager, disposes the level, releases this
 * scene and loads the menu scene. On f() it plays the click sound if it is loaded.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;
import com.platformer.game.manager.MusicManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class NextLevelButton2 extends d
{
  final LevelScene owner;

  NextLevelButton2(LevelScene owner, c region, org.andengine.opengl.d.e vbo)
  {
    super(120.0F, -250.0F, region, vbo);
    this.owner = owner;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
  {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    if (pSceneTouchEvent.g())
    {
      this.owner.camera.a((org.andengine.b.a.a.a_2)null);
      this.owner.camera.a(0.0F, 1200.0F, 704.0F);
      this.owner.camera.a((org.andengine.c.c_2)null);
      this.owner.camera.a(600.0F, 240.0F);
      // 20 levels per world
      this.owner.resourcesManager.worldToShow = ((this.owner.levelNumber - 1) / 20);
      ResourcesManager.getInstance();
      ResourcesManager.reset();
      this.owner.level.disposeLevel();
      this.owner.resourcesManager.releaseScene(this.owner);
      this.owner.resourcesManager.levelStarted = false;
      MusicManager.getInstance().loadMenuScene(this.owner.engine);
    }
    else if ((pSceneTouchEvent.f()) && (this.owner.resourcesManager.clickSound != null))
    {
      this.owner.resourcesManager.clickSound.e();
    }
    // super.a runs twice for each touch: once at the start and once here to produce the return
    // value.
    return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
  }
}
