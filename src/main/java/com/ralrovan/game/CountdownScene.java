/*
 * Overlay scene shown before a level starts, holding a translucent backdrop, two full-width bars
 * and a centred label. startCountdown stores the scene and music to return to and sets the label
 * to the localised text plus the level number. It then puts both bars back at their start heights
 * and schedules CountdownCallback after 1.5 s. That callback slides the bars away, and the end of
 * the bottom slide resumes the stored scene.
 */
package com.ralrovan.game;

import com.app.main.R;
import com.platformer.game.manager.ResourcesManager;

import org.andengine.c.b.b;
import org.andengine.c.f.c;

public final class CountdownScene extends org.andengine.c.c.e
{
  private int countdown = 3;
  org.andengine.c.c.e previousScene;
  org.andengine.a.a.a_2 levelMusic;
  b bottomBar;
  private CountdownScene self = this;
  b topBar;
  private org.andengine.c.f.b_2 countdownText;

  public CountdownScene(ResourcesManager resourcesManager, org.andengine.opengl.d.e vbo)
  {
    TozSuperActivity.updateScreen();
    o();
    b backdrop = new b(600.0F, 350.0F, 1200.0F, 800.0F, vbo);
    backdrop.a(org.andengine.g.a.c.a_2.u);
    backdrop.i(0.3F);
    c(backdrop);
    this.topBar = new b(600.0F, 604.0F, 1200.0F, 200.0F, vbo);
    this.topBar.a(org.andengine.g.a.c.a_2.v);
    this.bottomBar = new b(600.0F, 100.0F, 1200.0F, 200.0F, vbo);
    this.bottomBar.a(org.andengine.g.a.c.a_2.v);
    c(this.topBar);
    c(this.bottomBar);
    // The label starts with a long placeholder number, so it is created large enough for the real
    // text that startCountdown sets later.
    this.countdownText = new org.andengine.c.f.b_2(600.0F, 352.0F, resourcesManager.font, resourcesManager.activity.getString(R.string.count_down_scene_text) + " 99999999", new c(org.andengine.g.a.a.a_2.CENTER), vbo);
    c(this.countdownText);
  }

  public final void startCountdown(org.andengine.c.c.e previousScene, org.andengine.a.a.a_2 levelMusic, int levelNumber)
  {
    this.previousScene = previousScene;
    this.levelMusic = levelMusic;
    this.countdownText.a(ResourcesManager.getInstance().activity.getString(R.string.count_down_scene_text) + " " + levelNumber);
    this.topBar.d(604.0F);
    this.bottomBar.d(100.0F);
    a(new org.andengine.b.b.b.b(1.5F, new CountdownCallback(this)));
  }
}
