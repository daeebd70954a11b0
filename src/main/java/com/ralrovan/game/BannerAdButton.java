/*
 * Sprite button at height 250, with its x chosen by LevelScene. A touch where f() is true calls
 * AdManager.reloadAds() and sets pressed. Every touch returns true, so it is reported as handled.
 */
package com.ralrovan.game;

import com.jaldeza.ads.AdManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class BannerAdButton extends d
{
  boolean pressed = false;
  final LevelScene owner;

  BannerAdButton(LevelScene owner, float xpos, c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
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
      AdManager.reloadAds();
      this.pressed = true;
    }
    return true;
  }
}
