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
    // When the modifier ends, fadeRect is parked at (-1000, -1000) and f(0) is applied.
    this.scene.fadeRect.c(-1000.0F, -1000.0F);
    this.scene.fadeRect.f(0.0F);
  }

  @Override
  public final void a(Object item)
  {
  }
}
