package com.ralrovan.game;

import org.andengine.b.b.b.b;

/** Keeps the player's held jump going on every timer tick. */
final class WakeTimerCallback
    implements org.andengine.b.b.b.a_2 {
  final TimedActionButton button;

  WakeTimerCallback(TimedActionButton button) {
    this.button = button;
  }

  /**
   * Registered as a repeating timer, so this runs on every tick.
   */
  @Override public void a(b pTimerHandler) {
    button.level.player.holdJump();
  }
}
