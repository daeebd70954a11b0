/*
 * Timer callback that ends play with a game-over scene. It picks the gameover string, or the
 * timeout string when constructed with timeout true. It then builds a LevelScene with that reason
 * and passes it to level.a.
 */
package com.ralrovan.game;

import com.app.main.R;

import org.andengine.b.b.b.b;

/** Game over sequence. */
final class GameOverHandler
    implements org.andengine.b.b.b.a_2 {
  /**
   * Fixed at construction and decides which reason string is shown.
   */
  private final boolean timeout;
  final LevelScene2 level;

  GameOverHandler(LevelScene2 level, boolean timeout) {
    this.level = level;
    this.timeout = timeout;
  }

  @Override
  public void a(b pTimerHandler) {
    String reason = level.resourcesManager.activity.getString(
        R.string.gameover);
    if (timeout) {
      reason = level.resourcesManager.activity.getString(
          R.string.timeout);
    }
    // The scene gets the level's camera, resources, vbo, engine and levelIndex, and the reason
    // text.
    level.a(new LevelScene(level.camera,
        level.resourcesManager, level.vbo, level,
        level.engine, level.levelIndex, reason),
        false, true, true);
  }
}
