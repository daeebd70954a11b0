// Stands in for the AndEngine engine: TextOptions.
package org.andengine.c.f;

public class c {

	final org.andengine.g.a.a.a_2 stubAlign;

	public c(org.andengine.g.a.a.a_2 align) {
		this.stubAlign = align;
	}
}
