// Stands in for the AndEngine engine: IMenuItem.
package org.andengine.c.c.b.b;

public interface a_2 extends org.andengine.c.c_2, org.andengine.c.c.d {

	/** getID. */
	int b();
}
