/*
 * On-screen left/right control that drives the player from touch position. Down and move events
 * pick a side by comparing the local x with half of M(). Up events clear everything. The state
 * field stops repeated events on the same side from restarting the run.
 */
package com.ralrovan.game;

import android.view.MotionEvent;

import org.andengine.c.b.b;

/**
 * Virtual on-screen direction buttons.
 *
 */
final class DirectionButton extends b {
  /**
   * 0 means no side is held, 1 means left and 2 means right.
   */
  int state = 0;
  final LevelScene2 level;

  DirectionButton(LevelScene2 level, org.andengine.opengl.d.e vbo) {
    super(180, 150, 400, 160, vbo);
    this.level = level;
  }

  @Override
  public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
      float pTouchAreaLocalX, float pTouchAreaLocalY) {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    switch (pSceneTouchEvent.e()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (pTouchAreaLocalX < M() / 2) {
          // Acts only when the side changes. For example, sliding from the left half (state 1) to
          // the right half sets state 2, swaps the arrow frames and turns the player right.
          if (state == 2 || state == 0) {
            level.leftArrow.e(0);
            level.rightArrow.e(1);
            state = 1;
            level.player.setFacingRight(false);
            level.player.startRunning();
          }
        } else {
          if (state == 1 || state == 0) {
            level.leftArrow.e(1);
            level.rightArrow.e(0);
            state = 2;
            level.player.setFacingRight(true);
            level.player.startRunning();
          }
        }
        break;
      // ACTION_UP clears both arrows and stops movement whatever the state was.
      case MotionEvent.ACTION_UP:
        state = 0;
        level.player.stopRunning();
        level.leftArrow.e(0);
        level.rightArrow.e(0);
        break;
    }
    // Returns true for every event, including ones that match no case.
    return true;
  }
}
