package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;

import org.andengine.c.b.b;

/**
 * End-of-level panel. Building it sets levelEnded and adds retry and next buttons plus a row of
 * three buttons at y 250.
 */
public final class LevelScene extends org.andengine.c.c.e
{
  org.andengine.b.a.a_2 engine;
  ResourcesManager activity;
  LevelScene2 world;
  org.andengine.b.a_2 callback;
  int levelNumber;
  org.andengine.opengl.d.e vbo;
  private String title;

  /**
   * levelNumber is 1-based. The buttons derive the world as (levelNumber - 1) / 20.
   */
  public LevelScene(org.andengine.b.a.a_2 paramEngine, ResourcesManager paramGameManager, org.andengine.opengl.d.e parame, LevelScene2 paramLevelScene2, org.andengine.b.a_2 parama_2, int paramInt, String paramString)
  {
    this.engine = paramEngine;
    this.activity = paramGameManager;
    this.vbo = parame;
    this.world = paramLevelScene2;
    this.callback = parama_2;
    this.levelNumber = paramInt;
    this.title = paramString;
    TozSuperActivity localActivity1 = ResourcesManager.getInstance().activity;
    TozSuperActivity.prepareLevelEnd();
    TozSuperActivity localActivity2 = paramGameManager.activity;
    TozSuperActivity.startLevelEnd();
    // While levelEnded is true, BackButton does not copy store coins back into the world.
    paramGameManager.levelEnded = true;
    TozSuperActivity localActivity3 = paramGameManager.activity;
    TozSuperActivity.updateScreen();
    o();
    org.andengine.c.a_2 local1 = new org.andengine.c.a_2();
    local1.c(paramEngine.m(), paramEngine.n());
    local1.i(0.0F);
    b local2 = new b(0.0F, 0.0F, paramGameManager.cameraWidth, paramGameManager.cameraHeight, parame);
    local2.a(org.andengine.g.a.c.a_2.v);
    local2.i(0.5F);
    local1.c(local2);
    org.andengine.c.f.b_2 localb_2 = new org.andengine.c.f.b_2(0.0F, 0.0F, paramGameManager.font, this.title, parame);
    local1.c(localb_2);
    RetryButton localRetryButton = new RetryButton(this, paramGameManager.retryRegion, parame);
    NextLevelButton2 localNextLevelButton2 = new NextLevelButton2(this, paramGameManager.nextRegion, parame);
    float f1;
    float f2;
    // By default the row is at x -120, 0 and 120. When hidden, the first two go to -1000 and the
    // third moves to 0.
    float f3 = 120.0F;
    // the first two buttons are moved off screen when hidden
    if (paramGameManager.compactLayout)
    {
      f1 = -1000.0F;
      f2 = -1000.0F;
      f3 = 0.0F;
    }
    else
    {
      f1 = -120.0F;
      f2 = 0.0F;
    }
    InterstitialAdButton localInterstitialAdButton = new InterstitialAdButton(this, f1, paramGameManager.adLeftRegion, parame);
    BannerAdButton localBannerAdButton = new BannerAdButton(this, f2, paramGameManager.adCenterRegion, parame);
    ContinueButton localContinueButton = new ContinueButton(this, f3, paramGameManager.adRightRegion, parame);
    localInterstitialAdButton.h(0.6F);
    localBannerAdButton.h(0.6F);
    localContinueButton.h(0.6F);
    local1.c(localInterstitialAdButton);
    local1.c(localBannerAdButton);
    local1.c(localContinueButton);
    a((org.andengine.c.c.d)localInterstitialAdButton);
    a((org.andengine.c.c.d)localBannerAdButton);
    a((org.andengine.c.c.d)localContinueButton);
    a((org.andengine.c.c.d)localRetryButton);
    a((org.andengine.c.c.d)localNextLevelButton2);
    local1.c(localRetryButton);
    local1.c(localNextLevelButton2);
    p();
    c(local1);
    local1.a(new org.andengine.c.a.a_2(1.0F, 0.0F, 1.0F));
  }
}
