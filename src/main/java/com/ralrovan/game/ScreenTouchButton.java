package com.ralrovan.game;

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
  public boolean a(org.andengine.e.b.a_2 pPointerEvent,
      float pTouchAreaLocalX, float pTouchAreaLocalY) {
    super.a(pPointerEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    switch (pPointerEvent.e()) {
      case 0:
        // Inputs are reset on every code 0 event, even when touch is disabled.
        level.boss.resetInputs();
        if (!level.touchEnabled) {
          break;
        }
        if (level.useRightAnimation) {
          level.updateControls();
          level.boss.animate(
              level.rightStartFrame, level.animationDuration,
              level, level.rightEndFrame);
          // With mirrorFacing, the right animation leaves the boss facing left and the left
          // animation leaves it facing right.
          if (level.mirrorFacing) {
            level.boss.facingLeft = true;
          }
        } else {
          level.boss.animate(
              level.leftStartFrame, level.leftEndFrame,
              level.animationDuration, level);
          if (level.mirrorFacing) {
            level.boss.facingLeft = false;
          }
        }
        break;
      case 1:
        // Jumps only when not airborne and at least one jump is left.
        if (!level.boss.airborne && level.boss.jumpCount > 0) {
          level.boss.jump();
        }
        break;
    }
    return true;
  }
}
