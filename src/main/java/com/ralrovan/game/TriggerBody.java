package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.MotorPlatform;

import org.andengine.opengl.c.c.c;

final class TriggerBody extends MotorPlatform
{
  final LevelScene2 world;

  TriggerBody(LevelScene2 paramLevelScene2, float paramFloat1, float paramFloat2, c paramc, org.andengine.opengl.d.e parame, org.andengine.d.a.a.e parame1, BodyDef.BodyType paramBodyType, FixtureDef paramFixtureDef, org.andengine.b.a.a_2 parama_2, EntityConfig paramEntityConfig, int paramInt)
  {
    super(paramFloat1, paramFloat2, paramc, parame, parame1, paramBodyType, paramFixtureDef, parama_2, paramEntityConfig, paramInt);
    this.world = paramLevelScene2;
  }

  @Override
  public final void updateBody()
  {
    // activate() is called on every update where player.a(this) is true. There is no once-only
    // guard, so it must cope with repeated calls.
    if (this.world.player.a(this))
      activate();
  }
}
