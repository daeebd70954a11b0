package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.Platform;

import org.andengine.b.b.b.b;
import org.andengine.opengl.c.c.c;

final class FallingBody extends Platform
{
  final LevelScene2 world;

  FallingBody(LevelScene2 paramLevelScene2, float paramFloat1, float paramFloat2, c paramc, org.andengine.opengl.d.e parame, org.andengine.d.a.a.e parame1, BodyDef.BodyType paramBodyType, FixtureDef paramFixtureDef, org.andengine.b.a.a_2 parama_2, EntityConfig paramEntityConfig, int paramInt)
  {
    super(paramFloat1, paramFloat2, paramc, parame, parame1, paramBodyType, paramFixtureDef, parama_2, 2, paramEntityConfig, 0.0F, paramInt);
    this.world = paramLevelScene2;
  }

  @Override
  public final void updateBody()
  {
    // The same 5.0 slack check as the moving platform, plus a y velocity at or below 0, so a
    // rising player starts no timer.
    if ((this.world.player.a(this)) && (5.0F + (this.world.player.L() - this.world.player.O() / 2.0F + O() / 2.0F) > L()) && (this.world.player.getBody().getLinearVelocity().y <= 0.0F) && (!this.world.player.dead))
      a(new b(0.05F, new ActivateBodyCallback(this)));
  }
}
