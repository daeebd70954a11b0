/*
 * Runs the boss enemy's per-frame contact and bullet checks, its throw setup and its defeat
 * sequence. updateContact records player contact in wasTouching and spends a hit for each active
 * pooled bullet that overlaps the boss. startThrow hands a frame-duration array and a
 * BossBodyCallback to c. onBossDefeated writes a world-unlock flag and the bullet count to the
 * "levels" preferences. It then shows either a reward scene or the level-complete window,
 * depending on stage. wasTouching and level are package-visible because BossBodyCallback and
 * BossProjectile read and write them.
 */
package com.ralrovan.game;

import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.opengl.c.c.c;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.platformer.game.level.enemy.Skeleton;
import com.platformer.game.manager.ResourcesManager;
import com.platformer.game.scene.BossRewardScene;

/** Boss enemy; defeating it unlocks the next world and shows the reward screen. */
final class BossBody extends Skeleton {
  /**
   * Compared against 8 in onBossDefeated to choose the reward scene over the level-complete
   * window.
   */
  private final int stage;
  /**
   * Also written by every BossProjectile, so the boss and its projectiles share one contact flag.
   */
  boolean wasTouching = false;
  final LevelScene2 level;

  BossBody(LevelScene2 level, float x, float y, c region,
      org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world,
      BodyDef.BodyType bodyType,
      FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
      int hits, EntityConfig player,
      LevelScene2 scene, int stage) {
    super(x, y, region, vbo, world, bodyType, fixtureDef, camera, hits, player, scene);
    this.level = level;
    this.stage = stage;
  }

  @Override public void updateContact() {
    CollisionResult result = LevelScene2.resolveEnemyCollision(level, level.player,
        this, wasTouching, true);
    // PLAYER_DIE and ENEMY_DIE mark contact, NO_COLLISION clears it, and any other result leaves
    // the previous value.
    switch (result) {
      case PLAYER_DIE:
        wasTouching = true;
        break;
      case ENEMY_DIE:
        wasTouching = true;
        break;
      case NO_COLLISION:
        wasTouching = false;
      default:
        break;
    }

    for (int n = 0; n < level.bulletPool.size(); n++) {
      // Checked for each bullet, so once the boss reports dead, the remaining bullets in the pool
      // are left alone and stay in play.
      if (!isDead()) {
        if (level.bulletPool.get(n).body.isActive()
            && collidesWith(level.bulletPool.get(n))) {
          takeHit();
          // Removing the bullet keeps it from scoring another hit on the next frame.
          level.bulletPool.get(n).remove();
        }
      }
    }
  }

  @Override public void startThrow() {
    // Java zero-fills the array, so the first two entries stay 0 and the other six are 150.
    long[] pattern = new long[8];
    reset();
    pattern[2] = 150;
    pattern[3] = 150;
    pattern[4] = 150;
    pattern[5] = 150;
    pattern[6] = 150;
    pattern[7] = 150;
    c(pattern, new BossBodyCallback(this));
  }

  @Override
  public void onBossDefeated() {
    int worldNumber;
    level.levelFinished = true;
    TozSuperActivity activity = ResourcesManager.getInstance().activity;
    SharedPreferences prefs = activity.getSharedPreferences(
        "levels", activity.MODE_PRIVATE);
    // Integer division groups levels by 21, for example levelIndex 25 gives 25 / 21 = 1, so world
    // 2 is unlocked.
    worldNumber = ((level.levelIndex / 21) + 1);
    // commit() writes synchronously, so the flag is on disk before the scene changes.
    prefs.edit().putBoolean("world_unlocked" + worldNumber,
        true).commit();
    int totalStages = 8;
    level.exiting = true;
    // Both branches add 7000 plus the power level (0 to 2) times 500. For example, power 2 adds 1000
    // more.
    if (stage == totalStages) {
      // Only the stage-8 boss reaches this branch.
      BossRewardScene rewardScene =
          new BossRewardScene(level.vbo);
      level.addScore(7000);
      level.player.stopRunning();
      if (level.hud != null) {
        level.hud.hide();
      }
      if (level.resourcesManager.clearSound != null) {
        level.resourcesManager.clearSound.play();
      }
      level.player.setDying(true);
      level.score += level.player.getPowerLevel()
          * 500;

      // Progress is saved before the score screen is shown, so the totals on screen are already
      // stored.
      TozSuperActivity.saveProgress();
      rewardScene.show(level, level.camera,
          level.levelIndex, level.score,
          level.bonusScore, level.coins, level.starsCollected,
          level.diamondsCollected, level.powerUpsCollected);
      prefs.edit().putInt("bullets",
          level.bullets).commit();

      boolean nextWorldUnlocked =
          ((level.levelIndex % 20) == 0);
      if (!nextWorldUnlocked) {
        Log.e("Boss", "Next world unlocked");
      }
      setFinished(true);
      // The return keeps the shared level-complete steps below from running a second time.
      return;
    }
    // Every stage other than 8 ends here and shows levelCompleteWindow instead of a reward scene.
    level.addScore(7000);
    level.player.stopRunning();
    if (level.hud != null) {
      level.hud.hide();
    }
    if (level.resourcesManager.clearSound != null) {
      level.resourcesManager.clearSound.play();
    }
    level.player.setDying(true);
    level.score += level.player.getPowerLevel() * 500;

    TozSuperActivity.saveProgress();
    level.levelCompleteWindow.show(level,
        level.camera, level.levelIndex,
        level.score, level.bonusScore, level.coins,
        level.starsCollected, level.diamondsCollected, level.powerUpsCollected);
    prefs.edit().putInt("bullets",
        level.bullets).commit();

    boolean nextWorldUnlocked =
        ((level.levelIndex % 20) == 0);
    if (!nextWorldUnlocked) {
      Log.e("Boss", "Next world unlocked");
    }
    setFinished(true);
  }
}
