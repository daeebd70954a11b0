package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.ZigzagPlatform;

import org.andengine.opengl.c.c.c;

final class MovingPlatformBody extends ZigzagPlatform
{
  float lastX;
  final LevelScene2 scene;
  boolean hit = false;

  MovingPlatformBody(LevelScene2 scene, float centerX, c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixture, org.andengine.b.a.a_2 camera, EntityConfig player, int levelIndex)
  {
    super(centerX, region, vbo, world, bodyType, fixture, camera, player, levelIndex);
    this.lastX = K();
    this.scene = scene;
  }

  @Override
  public final void updateBody()
  {
    // carry the player along with the platform's horizontal movement
    if ((this.scene.player.a(this)) && (!this.scene.player.isJumping()) && (5.0F + (this.scene.player.L() - this.scene.player.O() / 2.0F + O() / 2.0F) > L()) && (!this.scene.player.dead))
    {
      // Adds K() - lastX, the change since b() last saved lastX, so each change is applied to
      // the player once.
      this.scene.player.c(this.scene.player.K() + (K() - this.lastX));
      // Body coordinates are the sprite values divided by 32.
      this.scene.player.getBody().setTransform(new com.badlogic.gdx.math.Vector2(this.scene.player.K() / 32.0F, this.scene.player.L() / 32.0F), 0.0F);
    }
    // An inactive platform never pushes. The push is a fixed -6 and is latched by hit, like the
    // bounce hazard.
    if ((!this.inactive) && (this.scene.player.a(this)) && (this.scene.player.standing) && (!this.scene.player.dead))
    {
      if ((!this.hit) && (this.body.getLinearVelocity().y < 0.0F))
      {
        this.scene.player.getBody().setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, -6.0F));
        this.hit = true;
      }
    }
    else
      this.hit = false;
  }

  @Override
  protected final void b(float secondsElapsed)
  {
    super.b(secondsElapsed);
    // lastX is saved after super.b() so the next update measures only the change that follows.
    this.lastX = K();
  }
}
