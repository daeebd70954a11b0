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
    // The sound needs the shooter on screen and the game running, but the shot is spawned either
    // way.
    if (!shooter.isOffscreen(shooter.level.listener)) {
      if (shooter.level.gameRunning
          && shooter.level.globals.fireSound != null) {
        shooter.level.globals.fireSound.play();
      }
    }
    // X example: K() = 300, M() = 40 and shotRegion.b() = 32 give 300 - 20 - 8 = 272.
    final ShotProjectile b = new ShotProjectile(this,
        shooter.K() - (shooter.M() / 2)
            - (shooter.level.globals.shotRegion.b() / 4),
        shooter.L(),
        shooter.level.globals.shotRegion,
        shooter.level.vbm, shooter.level.world,
        BodyDef.BodyType.KinematicBody,
        LevelScene2.FIXTURE_OCTOPUS,
        shooter.level.listener);
    b.setSpeed(0.7f);
    shooter.level.addEntity(b);
    shooter.fire(0);
  }

  @Override public void a(int i) { }

  @Override public void b() { }

  @Override public void c() { }
}
