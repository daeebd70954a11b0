package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.StandDestroyBlock;

import org.andengine.opengl.c.c.c;

final class CollectibleBody extends StandDestroyBlock
{
  private boolean active = true;
  private boolean collected = false;
  private boolean flipped = false;
  private boolean ready = false;
  /**
   * This is read from L() once, when the field initializers run after the superclass constructor.
   */
  private float startX = L();
  final LevelScene2 world;

  CollectibleBody(LevelScene2 paramLevelScene2, float paramFloat1, float paramFloat2, c paramc, org.andengine.opengl.d.e parame, org.andengine.d.a.a.e parame1, FixtureDef paramFixtureDef)
  {
    super(paramFloat1, paramFloat2, paramc, parame, parame1, paramFixtureDef);
    this.world = paramLevelScene2;
  }

  @Override
  public final void update()
  {
    // triggered when the player is above the block and horizontally over it
    if ((this.world.player.a(this)) && (!this.world.player.dead) && (this.world.player.L() > L() + O()) && (Math.abs(this.world.player.K() - K()) < 2.0F + this.world.player.M() / 2.0F))
    {
      // collected is set but not checked here, so destroy runs on every update that still matches.
      destroy(this.world);
      this.collected = true;
    }
  }
}
