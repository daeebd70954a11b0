/*
 * Sprite button on the level-end panel. A touch where f() is true plays the click sound if it is
 * loaded and sets pressed. A later g() touch, once pressed is set, opens a StoreScene on top of
 * the LevelScene.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class ContinueButton extends d
{
  boolean pressed = false;
  final LevelScene owner;

  ContinueButton(LevelScene owner, float xpos, c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(xpos, 250.0F, pTextureRegion, vertexBufferObjectManager);
    this.owner = owner;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
  {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    if (pSceneTouchEvent.f())
    {
      if (this.owner.resourcesManager.clickSound != null)
        ResourcesManager.getInstance().clickSound.e();
      this.pressed = true;
    }
    else if ((pSceneTouchEvent.g()) && (this.pressed))
    {
      // The world index uses integer division, (levelNumber - 1) / 20. Levels 1 to 20 give 0, and
      // level 21 gives 1.
      this.owner.a(new StoreScene(this.owner.camera, this.owner.resourcesManager, this.owner.vbo, this.owner, this.owner.engine, false, (this.owner.levelNumber - 1) / 20, null), false, true, true);
    }
    return true;
  }
}
