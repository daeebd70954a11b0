/*
 * Level-end scene. The constructor runs the TozSuperActivity level-end hooks, marks the level as
 * ended, and builds one panel at the camera centre holding a dimmed backdrop, the title and five
 * buttons. Each button keeps this scene as its owner and, when pressed, reads its camera, engine,
 * level and levelNumber to retry, go to the menu or open the store. The panel's alpha is set to 0
 * and given a one-second modifier running from 0 to 1.
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;

import org.andengine.c.b.b;

public final class LevelScene extends org.andengine.c.c.e
{
  /**
   * These package-visible fields are read by the button classes when they are touched.
   */
  org.andengine.b.a.a_2 camera;
  ResourcesManager resourcesManager;
  LevelScene2 level;
  org.andengine.b.a_2 engine;
  int levelNumber;
  org.andengine.opengl.d.e vbo;
  private String title;

  public LevelScene(org.andengine.b.a.a_2 camera, ResourcesManager resourcesManager, org.andengine.opengl.d.e vbo, LevelScene2 level, org.andengine.b.a_2 engine, int levelNumber, String title)
  {
    this.camera = camera;
    this.resourcesManager = resourcesManager;
    this.vbo = vbo;
    this.level = level;
    this.engine = engine;
    this.levelNumber = levelNumber;
    this.title = title;
    TozSuperActivity.prepareLevelEnd();
    TozSuperActivity.startLevelEnd();
    // With levelEnded set, BackButton no longer copies store coins into this level.
    resourcesManager.levelEnded = true;
    TozSuperActivity.updateScreen();
    o();
    org.andengine.c.a_2 panel = new org.andengine.c.a_2();
    panel.c(camera.m(), camera.n());
    panel.i(0.0F);
    b backdrop = new b(0.0F, 0.0F, resourcesManager.cameraWidth, resourcesManager.cameraHeight, vbo);
    backdrop.a(org.andengine.g.a.c.a_2.v);
    backdrop.i(0.5F);
    panel.c(backdrop);
    org.andengine.c.f.b_2 titleText = new org.andengine.c.f.b_2(0.0F, 0.0F, resourcesManager.font, this.title, vbo);
    panel.c(titleText);
    RetryButton retryButton = new RetryButton(this, resourcesManager.retryRegion, vbo);
    NextLevelButton2 nextLevelButton = new NextLevelButton2(this, resourcesManager.nextRegion, vbo);
    // In compact layout only the continue button is visible, at x 0, and the other two are parked
    // at -1000. Otherwise the three buttons sit at -120, 0 and 120.
    float leftButtonX;
    float centerButtonX;
    float rightButtonX = 120.0F;
    // the first two buttons are moved off screen when hidden
    if (resourcesManager.compactLayout)
    {
      leftButtonX = -1000.0F;
      centerButtonX = -1000.0F;
      rightButtonX = 0.0F;
    }
    else
    {
      leftButtonX = -120.0F;
      centerButtonX = 0.0F;
    }
    InterstitialAdButton interstitialAdButton = new InterstitialAdButton(this, leftButtonX, resourcesManager.adLeftRegion, vbo);
    BannerAdButton bannerAdButton = new BannerAdButton(this, centerButtonX, resourcesManager.adCenterRegion, vbo);
    ContinueButton continueButton = new ContinueButton(this, rightButtonX, resourcesManager.adRightRegion, vbo);
    interstitialAdButton.h(0.6F);
    bannerAdButton.h(0.6F);
    continueButton.h(0.6F);
    panel.c(interstitialAdButton);
    panel.c(bannerAdButton);
    panel.c(continueButton);
    // Each button is also registered as a touch area on this scene, not just added to the panel as
    // a child.
    a(interstitialAdButton);
    a(bannerAdButton);
    a(continueButton);
    a(retryButton);
    a(nextLevelButton);
    panel.c(retryButton);
    panel.c(nextLevelButton);
    p();
    c(panel);
    panel.a(new org.andengine.c.a.a_2(1.0F, 0.0F, 1.0F));
  }
}
