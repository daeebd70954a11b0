package com.ralrovan.game;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.b.b;

import com.platformer.game.level.Bullet;

/**
 * Action button: the left half shoots a bullet, the right half jumps (higher while held).
 *
 */
final class TimedActionButton extends b {
  /**
   * Allows one bullet per press cycle; set back to true only on ACTION_UP.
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
  public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
      float pTouchAreaLocalX, float pTouchAreaLocalY) {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    switch (pSceneTouchEvent.e()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (pTouchAreaLocalX < M() / 2) {
          if (phase == 2 || phase == 0) {
            level.actionLeft.e(0);
            level.actionRight.e(1);
            X();
            phase = 1;
            fired = true;
            // After 0.5 s, ResetTimerCallback ends the throw pose if fired is still true.
            a(new org.andengine.b.b.b.b(0.5f,
                new ResetTimerCallback(this)));
            // Bullets are only launched while the player's power state is 2 (fire).
            if (level.player.powerState == 2) {
              if (armed) {
                armed = false;
                // Launches the first inactive bullet in the list and stops. If none is inactive,
                // nothing fires, but armed stays false until ACTION_UP.
                for (int n = 0; n < level.bulletPool.size(); n++) {
                  Body body = level.bulletPool.get(n).body;
                  if (!body.isActive()) {
                    level.player.showThrowPose();
                    if (level.resourcesManager.stunSound != null) {
                      level.resourcesManager.stunSound.play();
                    }
                    level.bulletPool.get(n).c(true);
                    body.setActive(true);
                    level.bulletPool.get(n).h(0.8f);
                    // The same ±25 serves as the spawn offset, speedX and the x velocity.
                    float offsetX = 25;
                    level.bulletPool.get(n).e(false);
                    if (level.player.ao()) {
                      offsetX = -25f;
                      level.bulletPool.get(n).e(true);
                    }
                    // setTransform takes world units, so both coordinates are divided by 32; 320
                    // becomes 10.
                    body.setTransform((level.player.K()
                        + offsetX) / 32, level.player.L() / 32, 0);
                    level.bulletPool.get(n).activate();
                    level.bulletPool.get(n).speed = offsetX;
                    level.bulletPool.get(n).am();
                    level.bulletPool.get(n).e(0);
                    body.setLinearVelocity(offsetX, 0);
                    Bullet.playFireSound();
                    break;
                  }
                }
              }
            }
          }
        } else {
          if (phase == 1 || phase == 0) {
            // The right half is ignored while the player cannot move.
            if (level.player.movementEnabled) {
              level.actionLeft.e(1);
              level.actionRight.e(0);
              phase = 2;
              fired = false;
              // After 3.5 s, ReleaseTimerCallback ends the held jump unless fired has been set by then.
              a(new org.andengine.b.b.b.b(3.5f,
                  new ReleaseTimerCallback(this)));
              // The true flag makes this timer repeat, so holdJump() runs about every 0.01 s.
              a(new org.andengine.b.b.b.b(0.01f, true,
                  new WakeTimerCallback(this)));
              level.player.jump();
            }
          }
        }
        break;
      // ACTION_UP re-arms, clears both indicators and schedules a 3.5 s release that is skipped if fired
      // becomes true first.
      case MotionEvent.ACTION_UP:
        armed = true;
        phase = 0;
        level.actionLeft.e(0);
        level.actionRight.e(0);
        X();
        fired = false;
        a(new org.andengine.b.b.b.b(3.5f,
            new ReleaseTimerCallbackAlt(this)));
        break;
    }
    return true;
  }
}
