/*
 * Listener that GroundedEntity.takeDamage passes to c. Only a() acts, calling c(false) and then
 * d(true) as die() ends, while the other three methods are empty.
 */
package com.game.entity;

import org.andengine.c.e.b_2;

final class ResetAfterDelayListener implements b_2 {
    final GroundedEntity entity;
    
    ResetAfterDelayListener(GroundedEntity entity) 
    {
        this.entity = entity;
    }
    
    @Override
    public final void a() 
    {
    	entity.c(false);
        entity.d(true);
        
    }
    
    @Override
    public final void a(int frameIndex) 
    {
    }
    
	@Override
	public final void c() {
		
	}

	@Override
	public final void b() {
		
	}
}
