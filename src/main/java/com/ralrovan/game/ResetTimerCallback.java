package com.ralrovan.game;

import org.andengine.b.b.b.b;

/** Turns the boss around unless it is flagged as facing left. */
final class ResetTimerCallback
    implements org.andengine.b.b.b.a_2 {
  final TimedActionButton button;

  ResetTimerCallback(TimedActionButton button) {
    this.button = button;
  }

  @Override public void a(b pTimerHandler) {
    // Reads fired when the timer runs, so a code 1 event within the 0.5 s cancels the turn.
    if (button.fired) {
      if (!button.level.boss.facingLeft) {
        button.level.boss.turnAround();
      }
    }
  }
}
