package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.b.b;

import com.platformer.game.level.Bullet;

/**
 * Action button: the left half shoots a bullet, the right half starts a timed fire.
 *
 */
final class TimedActionButton extends b {
  /**
   * Allows one bullet per press cycle; set back to true only on code 1.
   */
  boolean armed = true;
  boolean fired = false;
  /**
   * 0 means neither half, 1 the left half and 2 the right half.
   */
  int phase = 0;
  final LevelScene2 level;

  TimedActionButton(LevelScene2 level, org.andengine.opengl.d.e vbo) {
    super(1020, 110, 360, 160, vbo);
    this.level = level;
  }

  @Override
  public boolean a(org.andengine.e.b.a_2 pPointerEvent,
      float pTouchAreaLocalX, float pTouchAreaLocalY) {
    super.a(pPointerEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    switch (pPointerEvent.e()) {
      case 0:
      case 2:
        if (pTouchAreaLocalX < M() / 2) {
          if (phase == 2 || phase == 0) {
            level.onIndicator.e(0);
            level.offIndicator.e(1);
            X();
            phase = 1;
            fired = true;
            // After 0.5 s, ResetTimerCallback turns the boss around if fired is still true.
            a(new org.andengine.b.b.b.b(0.5f,
                new ResetTimerCallback(this)));
            // Bullets are only launched while the boss's phase is 2.
            if (level.boss.phase == 2) {
              if (armed) {
                armed = false;
                // Launches the first inactive bullet in the list and stops. If none is inactive,
                // nothing fires, but armed stays false until code 1.
                for (int n = 0; n < level.bullets.size(); n++) {
                  Body body = level.bullets.get(n).body;
                  if (!body.isActive()) {
                    level.boss.reload();
                    if (level.globals.stunSound != null) {
                      level.globals.stunSound.play();
                    }
                    level.bullets.get(n).setFlying(true);
                    body.setActive(true);
                    level.bullets.get(n).setSpeed(0.8f);
                    // The same ±25 serves as the spawn offset, speedX and the x velocity.
                    float offsetX = 25;
                    level.bullets.get(n).setFacingLeft(false);
                    if (level.boss.isFacingLeft()) {
                      offsetX = -25f;
                      level.bullets.get(n).setFacingLeft(true);
                    }
                    // setTransform takes world units, so both coordinates are divided by 32; 320
                    // becomes 10.
                    body.setTransform((level.boss.K()
                        + offsetX) / 32, level.boss.L() / 32, 0);
                    level.bullets.get(n).spawn();
                    level.bullets.get(n).speedX = offsetX;
                    level.bullets.get(n).reset();
                    level.bullets.get(n).setFrame(0);
                    body.setLinearVelocity(offsetX, 0);
                    Bullet.playFireSound();
                    LevelScene2.refreshHud();
                    break;
                  }
                }
              }
            }
          }
        } else {
          if (phase == 1 || phase == 0) {
            // The right half is ignored while the boss is stunned.
            if (!level.boss.stunned) {
              level.onIndicator.e(1);
              level.offIndicator.e(0);
              phase = 2;
              fired = false;
              // After 3.5 s, ReleaseTimerCallback presses fire unless fired has been set by then.
              a(new org.andengine.b.b.b.b(3.5f,
                  new ReleaseTimerCallback(this)));
              // The true flag makes this timer repeat, so wake() runs about every 0.01 s.
              a(new org.andengine.b.b.b.b(0.01f, true,
                  new WakeTimerCallback(this)));
              level.boss.isDead();
            }
          }
        }
        break;
      // Code 1 re-arms, clears both indicators and schedules a 3.5 s fire that is skipped if fired
      // becomes true first.
      case 1:
        armed = true;
        phase = 0;
        level.onIndicator.e(0);
        level.offIndicator.e(0);
        X();
        fired = false;
        a(new org.andengine.b.b.b.b(3.5f,
            new ReleaseTimerCallbackAlt(this)));
        break;
    }
    return true;
  }
}
