package com.ralrovan.game;

import org.andengine.b.b.b.b;

/** Ends the player's throw pose unless it faces left. */
final class ResetTimerCallback
    implements org.andengine.b.b.b.a_2 {
  final TimedActionButton button;

  ResetTimerCallback(TimedActionButton button) {
    this.button = button;
  }

  @Override public void a(b pTimerHandler) {
    // Reads fired when the timer runs, so an ACTION_UP event within the 0.5 s cancels ending the throw pose.
    if (button.fired) {
      if (!button.level.player.ao()) {
        button.level.player.endThrowPose();
      }
    }
  }
}
