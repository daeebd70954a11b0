// Stands in for the AndEngine engine: TextOptions (the alignment has no effect: nothing is drawn).
package org.andengine.c.f;

public class c {

	public c(org.andengine.g.a.a.a_2 align) {
	}
}
