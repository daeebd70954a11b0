// Stands in for the AndEngine engine: IEntityModifier.
package org.andengine.c.a;

public interface h extends org.andengine.g.g.g {

	/** Runs the modifier on the item for up to the given seconds; returns the seconds used. */
	float stubStep(float seconds, org.andengine.c.a_2 item);

	boolean stubDone();

	/** Rewinds the modifier to its start. */
	void stubReset();
}
