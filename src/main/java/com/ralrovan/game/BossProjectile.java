/*
 * Projectile thrown by the boss, updated each frame against the player and the pooled bullets.
 * onUpdate resolves contact with the level's player and stores the outcome in the boss's
 * wasTouching, not in a flag of its own. Any active bullet that overlaps the projectile sets
 * hitSide, calls takeDamage and is removed.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.opengl.c.c.c;

import com.platformer.game.level.enemy.Projectile;

/** Projectile thrown by the boss. */
final class BossProjectile extends Projectile {
  /**
   * Its only route to the boss and the level; every field read in onUpdate goes through
   * parent.boss.
   */
  final BossBodyCallback parent;

  BossProjectile(BossBodyCallback parent,
                 float x,
                 float y,
                 c region,
                 org.andengine.opengl.d.e vbo,
                 org.andengine.d.a.a.e world,
                 BodyDef.BodyType bodyType,
                 FixtureDef fixtureDef,
                 org.andengine.b.a.a_2 camera) {
    super(x, y, region, vbo, world, bodyType, fixtureDef, camera);
    this.parent = parent;
  }

  @Override
  public void onUpdate() {
    // Passing the boss's wasTouching means that contact recorded by the boss also counts for this
    // projectile, and the other way around.
    CollisionResult result = LevelScene2.resolveEnemyCollision(parent.boss.level,
        parent.boss.level.player, this, parent.boss.wasTouching, true);
    switch (result) {
      case PLAYER_DIE:
        parent.boss.wasTouching = true;
        break;
      case ENEMY_DIE:
        parent.boss.wasTouching = true;
        break;
      case NO_COLLISION:
        parent.boss.wasTouching = false;
        break;
      default:
        break;
    }

    for (int n = 0; n < parent.boss.level.bulletPool.size(); n++) {
      // Once the projectile is finished, later bullets in the pool are not tested or removed.
      if (!isFinished()) {
        if (parent.boss.level.bulletPool.get(n).body.isActive()
            && a(parent.boss.level.bulletPool.get(n))) {
          // The player's side as a direction: -1 when the player is to the left, else 1.
          hitSide = parent.boss.level.player.K() < K() ? -1 : 1;
          // hitSide is set before takeDamage so the damage sees the side just computed.
          takeDamage();
          parent.boss.level.bulletPool.get(n).remove();
        }
      }
    }
  }
}
