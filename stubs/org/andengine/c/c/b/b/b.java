// Stands in for the AndEngine engine: SpriteMenuItem.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.e.h implements a_2 {

	private final int stubId;

	public b(int id, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		super(0, 0, region, vbom);
		this.stubId = id;
	}

	/** getID. */
	public int b() {
		return this.stubId;
	}
}
