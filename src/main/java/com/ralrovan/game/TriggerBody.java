/*
 * MotorPlatform that calls activate() on every update in which the player's a() check against it
 * is true. There is no other condition, so activate() is called again on each update while that
 * check holds.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.MotorPlatform;

import org.andengine.opengl.c.c.c;

final class TriggerBody extends MotorPlatform
{
  final LevelScene2 scene;

  TriggerBody(LevelScene2 scene, float x, float y, c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera, EntityConfig player, int levelIndex)
  {
    super(x, y, region, vbo, world, bodyType, fixture, camera, player, levelIndex);
    this.scene = scene;
  }

  @Override
  public final void updateBody()
  {
    if (this.scene.player.a(this))
      activate();
  }
}
