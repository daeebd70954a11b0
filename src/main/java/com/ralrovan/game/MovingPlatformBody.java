package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.ZigzagPlatform;

import org.andengine.opengl.c.c.c;

final class MovingPlatformBody extends ZigzagPlatform
{
  float startY;
  final LevelScene2 world;
  boolean hit = false;

  MovingPlatformBody(LevelScene2 paramLevelScene2, float paramFloat, c paramc, org.andengine.opengl.d.e parame, org.andengine.d.a.a.e parame1, BodyDef.BodyType paramBodyType, FixtureDef paramFixtureDef, org.andengine.b.a.a_2 parama_2, EntityConfig paramEntityConfig, int paramInt)
  {
    super(paramFloat, paramc, parame, parame1, paramBodyType, paramFixtureDef, parama_2, paramEntityConfig, paramInt);
    this.startY = K();
    this.world = paramLevelScene2;
  }

  @Override
  public final void updateBody()
  {
    // carry the player along with the platform's horizontal movement
    if ((this.world.player.a(this)) && (!this.world.player.isJumping()) && (5.0F + (this.world.player.L() - this.world.player.O() / 2.0F + O() / 2.0F) > L()) && (!this.world.player.dead))
    {
      // Adds K() - startY, the change since b() last saved startY, so each change is applied to
      // the player once.
      this.world.player.c(this.world.player.K() + (K() - this.startY));
      // Body coordinates are the sprite values divided by 32.
      this.world.player.getBody().setTransform(new com.badlogic.gdx.math.Vector2(this.world.player.K() / 32.0F, this.world.player.L() / 32.0F), 0.0F);
    }
    // An inactive platform never pushes. The push is a fixed -6 and is latched by hit, like the
    // bounce hazard.
    if ((!this.inactive) && (this.world.player.a(this)) && (this.world.player.standing) && (!this.world.player.dead))
    {
      if ((!this.hit) && (this.body.getLinearVelocity().y < 0.0F))
      {
        this.world.player.getBody().setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, -6.0F));
        this.hit = true;
      }
    }
    else
      this.hit = false;
  }

  @Override
  protected final void b(float paramFloat)
  {
    super.b(paramFloat);
    // startY is saved after super.b() so the next update measures only the change that follows.
    this.startY = K();
  }
}
