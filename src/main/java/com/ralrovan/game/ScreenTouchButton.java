package com.ralrovan.game;

import android.view.MotionEvent;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

/**
 * Touch control that starts an animation on press and jumps on release.
 */
final class ScreenTouchButton extends d {
  final LevelScene2 level;

  ScreenTouchButton(LevelScene2 level, float x,
      c region,
      org.andengine.opengl.d.e vbo) {
    super(x, 20, region, vbo);
    this.level = level;
  }

  @Override
  public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
      float pTouchAreaLocalX, float pTouchAreaLocalY) {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    switch (pSceneTouchEvent.e()) {
      case MotionEvent.ACTION_DOWN:
        // Inputs are reset on every ACTION_DOWN event, even when touch is disabled.
        level.player.resetInputs();
        if (!level.controlsEnabled) {
          break;
        }
        if (level.rightPressed) {
          level.player.startRunning();
          level.player.animate(
              4, 0.1f);
          // With leftPressed, the right branch leaves the player facing left and the left
          // branch leaves it facing right.
          if (level.leftPressed) {
            level.player.e(true);
          }
        } else {
          level.player.animate(
              4, 0.1f);
          if (level.leftPressed) {
            level.player.e(false);
          }
        }
        break;
      case MotionEvent.ACTION_UP:
        // Jumps unless already rising; jump() itself needs ground or water.
        if (!level.player.isJumping()) {
          level.player.jump();
        }
        break;
    }
    return true;
  }
}
