/*
 * Scripted enemy whose own update does nothing. Script steps start its fire animation with a
 * ShooterFireCallback. Player contact is checked only by the ShotProjectiles it spawns, which
 * share its wasTouching flag.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.opengl.c.c.c;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.game.entity.ScriptedEntity;

/** Enemy that plays its fire animation on every script step after the first. */
final class ShooterBody extends ScriptedEntity {
  /**
   * Read and written only by this shooter's ShotProjectiles.
   */
  boolean wasTouching = false;
  /**
   * Starts at 0 and counts every call to onScriptStep.
   */
  int step;
  final LevelScene2 level;

  ShooterBody(LevelScene2 level, float x, float y, c region,
      org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world,
      BodyDef.BodyType bodyType,
      FixtureDef fixtureDef,
      org.andengine.b.a.a_2 camera, EntityConfig player,
      LevelScene2 scene) {
    super(x, y, region, vbo, world, bodyType, fixtureDef, camera, player, scene);
    this.level = level;
  }

  @Override
  public void onUpdate() {
  }

  @Override
  public void onScriptStep() {
    // Post-increment compares the old value: calls with step 0 and 1 do nothing, and from the
    // third call on (step 2 > 1) the animation starts.
    if (step++ > 1) {
      long[] frameDurations = new long[]{
          150, 150, 150, 150, 150
      };
      // Five 150 ms entries, passed with a new callback on each qualifying step.
      c(frameDurations, new ShooterFireCallback(this));
    }
  }
}
