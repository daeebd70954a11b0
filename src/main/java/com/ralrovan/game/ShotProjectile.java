/*
 * Shot fired by a ShooterBody. Each update it records player contact in the shooter's wasTouching.
 * Any active overlapping pooled bullet sets hitSide to -1, calls takeDamage and is removed.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.opengl.c.c.c;

import com.platformer.game.level.enemy.Projectile;

final class ShotProjectile extends Projectile {
  /**
   * The route to the shooter, its wasTouching and the level.
   */
  final ShooterFireCallback parent;

  ShotProjectile(ShooterFireCallback parent,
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
    // There is no default, so results other than the three listed leave wasTouching as it was.
    switch (LevelScene2.resolveEnemyCollision(
        parent.shooter.level, parent.shooter.level.player, this, parent.shooter.wasTouching,
        true)) {
      case PLAYER_DIE:
        parent.shooter.wasTouching = true;
        break;
      case ENEMY_DIE:
        parent.shooter.wasTouching = true;
        break;
      case NO_COLLISION:
        parent.shooter.wasTouching = false;
        break;
    }
    for (int n = 0; n < parent.shooter.level.bulletPool.size(); n++){
      // After the shot is finished, remaining bullets are not tested.
      if (!isFinished()) {
        if (parent.shooter.level.bulletPool.get(n).body.isActive()
            && a(parent.shooter.level.bulletPool.get(n))) {
          // Always -1 here, unlike the boss projectile, which takes the side from the player's
          // position.
          hitSide = -1;
          takeDamage();
          parent.shooter.level.bulletPool.get(n).remove();
        }
      }
    }
  }
}
