/*
 * Callback that PhysicsEntity.dropOut passes in a b built with 2; when fired, it gives the entity
 * an a_2 of 1 carrying a ResetCallback.
 */
package com.game.entity;

final class ActivateCallback implements org.andengine.b.b.b.a_2 {
    final PhysicsEntity entity;
    
    ActivateCallback(PhysicsEntity entity) 
    {
        this.entity = entity;
    }
    
    @Override
    public final void a(org.andengine.b.b.b.b timerHandler) 
    {
        entity.a(new org.andengine.c.a.a_2(1, new ResetCallback(this)));
    }
}
