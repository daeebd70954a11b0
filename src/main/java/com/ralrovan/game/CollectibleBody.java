/*
 * Stand-on block that calls StandDestroyBlock.destroy on itself once the live player touches it
 * from above while roughly centred over it.
 */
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
   * startX is read from L() during field initialisation, which Java runs after the superclass
   * constructor has finished.
   */
  private float startX = L();
  final LevelScene2 scene;

  CollectibleBody(LevelScene2 scene, float x, float y, c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, FixtureDef fixture)
  {
    super(x, y, region, vbo, world, fixture);
    this.scene = scene;
  }

  @Override
  public final void update()
  {
    // triggered when the player is above the block and horizontally over it
    if ((this.scene.player.a(this)) && (!this.scene.player.dead) && (this.scene.player.L() > L() + O()) && (Math.abs(this.scene.player.K() - K()) < 2.0F + this.scene.player.M() / 2.0F))
    {
      // The horizontal tolerance is 2 plus half the player's M(). For example, with M() = 40 the
      // two K() values must differ by less than 22.
      destroy(this.scene);
      this.collected = true;
    }
  }
}
