/*
 * Sprite button at (600, 85) that leaves the store. On a touch where g() is true, it calls e() on
 * the previous scene, clears the store state in ResourcesManager, and writes the store's coin
 * count back into the running level.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class BackButton extends d
{
  final StoreScene scene;

  BackButton(StoreScene scene, c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
  {
    super(600.0F, 85.0F, pTextureRegion, vertexBufferObjectManager);
    this.scene = scene;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
  {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    if (pSceneTouchEvent.g())
    {
      this.scene.previousScene.e();
      this.scene.resourcesManager.inStore = false;
      if (this.scene.resourcesManager.clickSound != null)
        this.scene.resourcesManager.clickSound.e();
      this.scene.resourcesManager.storeScene = null;
      if (this.scene.levelMusic != null)
        this.scene.levelMusic.g();
      // Coins are copied back only while a level exists and has not ended; after the level ends,
      // the store's count is not written to it.
      if ((ResourcesManager.getInstance().level != null) && (!ResourcesManager.getInstance().levelEnded))
      {
        ResourcesManager.getInstance().level.coins = this.scene.coinsCollected;
        ResourcesManager.getInstance().level.refreshCoinText();
        ResourcesManager.getInstance().level.saveCoins();
      }
      if (this.scene.fromLevelEnd)
        this.scene.camera.o().d(0.0F);
      if (this.scene.resourcesManager.soundEnabled)
      {
        // Any exception from the sound player is swallowed, so this touch handler does not throw
        // from here.
        try
        {
          this.scene.resourcesManager.soundPlayer.g();
        }
        catch (Exception ignored)
        {
          // failures here are ignored
        }
      }
    }
    return true;
  }
}
