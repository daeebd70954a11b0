package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.Platform;

import org.andengine.opengl.c.c.c;

final class HazardBounceBody extends Platform
{
  boolean hit = false;
  final LevelScene2 world;

  HazardBounceBody(LevelScene2 paramLevelScene2, float paramFloat1, float paramFloat2, c paramc, org.andengine.opengl.d.e parame, org.andengine.d.a.a.e parame1, BodyDef.BodyType paramBodyType, FixtureDef paramFixtureDef, org.andengine.b.a.a_2 parama_2, EntityConfig paramEntityConfig, float paramFloat3, int paramInt)
  {
    super(paramFloat1, paramFloat2, paramc, parame, parame1, paramBodyType, paramFixtureDef, parama_2, 1, paramEntityConfig, paramFloat3, paramInt);
    this.world = paramLevelScene2;
  }

  @Override
  public final void updateBody()
  {
    // hit makes the push happen once per contact. It is armed again only when the player leaves,
    // stops standing or dies.
    if ((this.world.player.a(this)) && (this.world.player.standing) && (!this.world.player.dead))
    {
      // Fires only while the body's y velocity is below 0. The player and the body both get a y
      // velocity of -speed.
      if ((!this.hit) && (this.body.getLinearVelocity().y < 0.0F))
      {
        this.world.player.getBody().setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, -this.speed));
        this.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, -this.speed));
        this.hit = true;
      }
    }
    else
      this.hit = false;
  }
}
