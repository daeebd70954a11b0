package com.ralrovan.game;

import org.andengine.b.b.b.b;

/** Alternate held-jump release after pointer lift. */
final class ReleaseTimerCallbackAlt
    implements org.andengine.b.b.b.a_2 {
  final TimedActionButton button;

  ReleaseTimerCallbackAlt(TimedActionButton button) {
    this.button = button;
  }

  @Override public void a(b pTimerHandler) {
    // The guard limits resetInputs to once until fired is cleared again.
    if (!button.fired) {
      button.level.player.resetInputs();
      button.fired = true;
    }
  }
}
