/*
 * Listener for the boss's throw sequence, holding the boss so it can reach its level and
 * resources. a() passes two 160 durations to the boss's loopFrames. a(int) spawns a BossProjectile
 * only when frame index 6 is reported, playing the throw sound first. b() plays the hit sound, and
 * c() does nothing.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Animation listener for the boss body's attack; throws a projectile on frame 6. */
final class BossBodyCallback
    implements org.andengine.c.e.b_2 {
  final BossBody boss;

  BossBodyCallback(BossBody boss) {
    this.boss = boss;
  }

  @Override
  public void a() {
    boss.loopFrames(new long[]{
        160, 160
    });
  }

  @Override
  public void a(int frameIndex) {
    if (frameIndex == 6) {
      if (boss.level.resourcesManager.throwSound != null) {
        boss.level.resourcesManager.throwSound.play();
      }
      // The projectile keeps this callback as its parent so it can reach the boss's wasTouching
      // and the level. Its x is K() minus half of M(), and its y is L() minus 40.
      final BossProjectile projectile = new BossProjectile(this,
          boss.K() - (boss.M() / 2),
          boss.L() - 40,
          boss.level.resourcesManager.bossProjectileRegion,
          boss.level.vbo, boss.level.world,
          BodyDef.BodyType.KinematicBody,
          LevelScene2.FIXTURE_SENSOR,
          boss.level.camera);
      boss.level.c(projectile);
    }
  }

  @Override
  public void b() {
    if (boss.level.resourcesManager.hitSound != null) {
      boss.level.resourcesManager.hitSound.play();
    }
  }

  @Override
  public void c() {
  }
}
