package com.ralrovan.game;

final class ResetCallback
  implements org.andengine.c.a.i
{
  final LevelScene2 world;

  ResetCallback(LevelScene2 paramLevelScene2)
  {
    this.world = paramLevelScene2;
  }

  @Override
  public final void a(org.andengine.g.g.g paramg, Object paramObject)
  {
    // When the modifier ends, groundRect is parked at (-1000, -1000) and f(0) is applied.
    this.world.groundRect.c(-1000.0F, -1000.0F);
    this.world.groundRect.f(0.0F);
  }

  @Override
  public final void a(Object paramObject)
  {
  }
}
