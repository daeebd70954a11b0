/*
 * Snail-based hazard that checks player contact and bullet hits each update. onUpdate records
 * contact with the player in wasTouching through resolveEnemyCollision. Each active pooled bullet
 * that overlaps the hazard sets hitSide from the player's position, calls takeDamage and is
 * removed.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.opengl.c.c.c;

import com.platformer.game.level.enemy.Snail;

/**
 * Hazard body that bullets can destroy.
 */
final class HazardBody extends Snail {
  final LevelScene2 level;
  /**
   * Passed into resolveEnemyCollision and updated from its result, so contact is tracked from
   * frame to frame.
   */
  boolean wasTouching = false;
  boolean wasAlive = false;

  HazardBody(LevelScene2 level, float x, float y, c region,
      org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world,
      BodyDef.BodyType bodyType,
      FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
    super(x, y, region, vbo, world, bodyType, fixtureDef, camera);
    this.level = level;
  }

  @Override
  public void onUpdate() {
    CollisionResult result = LevelScene2.resolveEnemyCollision(level, level.player, this, wasTouching, true);
    // Any result other than the three listed leaves wasTouching unchanged.
    switch (result) {
      case PLAYER_DIE:
        wasTouching = true;
        break;
      case ENEMY_DIE:
        wasTouching = true;
        break;
      case NO_COLLISION:
        wasTouching = false;
        break;
      default:
        break;
    }

    for (int n = 0; n < level.bulletPool.size(); n++) {
      // Once the hazard is finished, the remaining bullets are skipped and stay in play.
      if (!isFinished()) {
        if (level.bulletPool.get(n).body.isActive() && a(level.bulletPool.get(n))) {
          // The player's side as a direction: -1 when the player is to the left, else 1.
          hitSide = level.player.K() < K() ? -1 : 1;
          takeDamage();
          // Removing the bullet stops it from hitting again on a later frame.
          level.bulletPool.get(n).remove();
        }
      }
    }
  }
}
