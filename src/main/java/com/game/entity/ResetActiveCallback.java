/*
 * Last link: deactivating a follower that isn't finished lets PhysicsEntity.b wake it again and
 * rerun onStart once the player is near.
 */
package com.game.entity;

final class ResetActiveCallback implements org.andengine.b.b.b.a_2
{
    final PauseCallback parent;
    
    ResetActiveCallback(PauseCallback parent) 
    {
    	this.parent = parent;
    }
    
    @Override
    public final void a(org.andengine.b.b.b.b timerHandler) 
    {
    	parent.parent.parent.entity.deactivate();
    }
}
