/*
 * Follows ActivateCallback in the dropOut chain: a(modifier, item) deactivates the body, then
 * calls c(false) and d(true) like die(), and a(Object) is empty.
 */
package com.game.entity;

final class ResetCallback implements org.andengine.c.a.i
{
    final ActivateCallback parent;
    
    ResetCallback(ActivateCallback parent) 
    {
        this.parent = parent;
    }
    
    @Override
    public final void a(Object item) 
    {
    	
    }
    
    @Override
    public final void a(org.andengine.g.g.g modifier, Object item) 
    {
        parent.entity.body.setActive(false);
        parent.entity.c(false);
        parent.entity.d(true);
    }
}
