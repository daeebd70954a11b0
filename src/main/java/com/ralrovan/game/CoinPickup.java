package com.ralrovan.game;

import org.andengine.opengl.c.c.c;

import com.ralrovan.gvvhtp.level.entity.GameEntity;

/** Collectible item worth 50 points. */
final class CoinPickup extends GameEntity {
  boolean collected = false;
  final LevelScene2 level;

  CoinPickup(LevelScene2 level, float x, float y,
      c region,
      org.andengine.opengl.d.e vbo) {
    super(x, y, region, vbo);
    this.level = level;
  }

  @Override
  public void onLogicUpdate() {
    if (!a(level.camera)) {
      // Skipped off screen or while the player is dead. The collected flag limits the pickup to one
      // per coin.
      if (!collected && level.player.a(this)
          && !level.player.dead) {
        collect();
        collected = true;
        if (level.resourcesManager.coinSound != null) {
          level.resourcesManager.coinSound.play();
        }
        level.addScore(50);
      }
    }
  }

}
