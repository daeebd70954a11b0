package com.ralrovan.game;

import org.andengine.b.b.b.b;

/** Ends a held jump once if not yet fired. */
final class ReleaseTimerCallback
    implements org.andengine.b.b.b.a_2 {
  final TimedActionButton button;

  ReleaseTimerCallback(TimedActionButton button) {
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
