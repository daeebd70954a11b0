/*
 * Platform created with type 1 and a given speed. When the standing, live player touches it while
 * it moves downward, it sets both the player's and its own vertical velocity to -speed. The hit
 * flag allows this once per contact.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.Platform;

import org.andengine.opengl.c.c.c;

final class HazardBounceBody extends Platform
{
  boolean hit = false;
  final LevelScene2 scene;

  HazardBounceBody(LevelScene2 scene, float x, float y, c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera, EntityConfig player, float speed, int levelIndex)
  {
    super(x, y, region, vbo, world, bodyType, fixture, camera, 1, player, speed, levelIndex);
    this.scene = scene;
  }

  @Override
  public final void updateBody()
  {
    // hit resets only when the player stops touching, stops standing or dies, so each landing
    // gives one push. For example, with speed 6 both y velocities become -6.
    if ((this.scene.player.a(this)) && (this.scene.player.standing) && (!this.scene.player.dead))
    {
      if ((!this.hit) && (this.body.getLinearVelocity().y < 0.0F))
      {
        this.scene.player.getBody().setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, -this.speed));
        this.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, -this.speed));
        this.hit = true;
      }
    }
    else
      this.hit = false;
  }
}
