package com.ralrovan.game;

import com.jaldeza.ads.AdManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class InterstitialAdButton extends d
{
  boolean pressed = false;
  final LevelScene owner;

  InterstitialAdButton(LevelScene paramLevelScene, float paramFloat, c paramc, org.andengine.opengl.d.e parame)
  {
    super(paramFloat, 250.0F, paramc, parame);
    this.owner = paramLevelScene;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 parame, float paramFloat1, float paramFloat2)
  {
    super.a(parame, paramFloat1, paramFloat2);
    // Acts only on f(). It calls AdManager.rateApp whatever the class name says, and every event
    // returns true.
    if (parame.f())
    {
      AdManager.rateApp();
      this.pressed = true;
    }
    return true;
  }
}
