/*
 * Platform created with type 2 and speed 0. While the live player touches it from at or above its
 * top and is not moving upward, it schedules ActivateBodyCallback after 0.05 s to activate it and
 * make it dynamic.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.Platform;

import org.andengine.b.b.b.b;
import org.andengine.opengl.c.c.c;

final class FallingBody extends Platform
{
  final LevelScene2 scene;

  FallingBody(LevelScene2 scene, float x, float y, c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera, EntityConfig player, int levelIndex)
  {
    super(x, y, region, vbo, world, bodyType, fixture, camera, 2, player, 0.0F, levelIndex);
    this.scene = scene;
  }

  @Override
  public final void updateBody()
  {
    // Example: player L() 100, player O() 40 and this O() 20 give 5 + 100 - 20 + 10 = 95, so this
    // body's L() must be below 95. A new timer is added on every update while all the conditions
    // hold.
    if ((this.scene.player.a(this)) && (5.0F + (this.scene.player.L() - this.scene.player.O() / 2.0F + O() / 2.0F) > L()) && (this.scene.player.getBody().getLinearVelocity().y <= 0.0F) && (!this.scene.player.dead))
      a(new b(0.05F, new ActivateBodyCallback(this)));
  }
}
