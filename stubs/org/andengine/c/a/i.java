// Stands in for the AndEngine engine: IEntityModifier.IEntityModifierListener.
package org.andengine.c.a;

public interface i {

	/** onModifierStarted; the argument is the entity. */
	void a(Object item);

	/** onModifierFinished. */
	void a(org.andengine.g.g.g modifier, Object item);
}
