/*
 * Timer callback for a FallingBody: when it fires, it calls the body's activate() and then sets
 * its physics body to dynamic.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.b.b.b.b;

final class ActivateBodyCallback
  implements org.andengine.b.b.b.a_2
{
  final FallingBody owner;

  ActivateBodyCallback(FallingBody fallingBody)
  {
    this.owner = fallingBody;
  }

  @Override
  public final void a(b pTimerHandler)
  {
    this.owner.activate();
    this.owner.body.setType(BodyDef.BodyType.DynamicBody);
  }
}
