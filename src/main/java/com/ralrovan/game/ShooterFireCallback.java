/*
 * Listener for the shooter's fire sequence; only a() does work. It may play the fire sound. It
 * always spawns a ShotProjectile through level.c, then passes 0 to the shooter's e. The three
 * other callbacks are empty.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Animation listener for the shooter; fires a shot. */
final class ShooterFireCallback
    implements org.andengine.c.e.b_2 {
  final ShooterBody shooter;

  ShooterFireCallback(ShooterBody shooter) {
    this.shooter = shooter;
  }

  @Override public void a() {
    // The sound plays only when shooter.a(camera) is false and the level is not paused; the shot
    // is spawned either way.
    if (!shooter.a(shooter.level.camera)) {
      if (!shooter.level.paused
          && shooter.level.resourcesManager.fireSound != null) {
        shooter.level.resourcesManager.fireSound.play();
      }
    }
    // x is K() minus half of M() minus a quarter of shotRegion.b(); y is L().
    final ShotProjectile shot = new ShotProjectile(this,
        shooter.K() - (shooter.M() / 2)
            - (shooter.level.resourcesManager.shotRegion.b() / 4),
        shooter.L(),
        shooter.level.resourcesManager.shotRegion,
        shooter.level.vbo, shooter.level.world,
        BodyDef.BodyType.KinematicBody,
        LevelScene2.FIXTURE_SENSOR,
        shooter.level.camera);
    shot.h(0.7f);
    shooter.level.c(shot);
    shooter.e(0);
  }

  @Override public void a(int frameIndex) { }

  @Override public void b() { }

  @Override public void c() { }
}
