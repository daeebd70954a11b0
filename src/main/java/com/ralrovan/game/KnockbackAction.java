package com.ralrovan.game;

import com.badlogic.gdx.math.Vector2;

import org.andengine.b.b.b.b;

/** Reactivates the player body and knocks it back when the timer fires. */
final class KnockbackAction
    implements org.andengine.b.b.b.a_2 {
  private final int impulse;
  final LevelScene2 level;

  KnockbackAction(LevelScene2 level, int impulse) {
    this.level = level;
    this.impulse = impulse;
  }

  @Override public void a(b pTimerHandler) {
    // The body is reactivated first so the world simulates the impulse.
    level.player.getBody().setActive(true);
    // With impulse 2 the vector is (-60, 40); a negative impulse pushes toward positive x.
    level.player.getBody().applyLinearImpulse(
        new Vector2(
        (-30.0F * impulse), 40.0F), level.player.getBody().getWorldCenter(), true);
  }
}
