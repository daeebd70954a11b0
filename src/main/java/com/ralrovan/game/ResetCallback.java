package com.ralrovan.game;

final class ResetCallback
  implements org.andengine.c.a.i
{
  final LevelScene2 scene;

  ResetCallback(LevelScene2 scene)
  {
    this.scene = scene;
  }

  @Override
  public final void a(org.andengine.g.g.g pModifier, Object item)
  {
    // When the modifier ends, groundRect is parked at (-1000, -1000) and f(0) is applied.
    this.scene.groundRect.c(-1000.0F, -1000.0F);
    this.scene.groundRect.f(0.0F);
  }

  @Override
  public final void a(Object item)
  {
  }
}
