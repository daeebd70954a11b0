// Stands in for the AndEngine engine: Sprite (its size comes from the texture region).
package org.andengine.c.e;

public class h extends org.andengine.c.d.a {

	private boolean stubFlippedH;

	public h(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		this(x, y, region.b(), region.c(), region, vbom);
	}

	public h(float x, float y, float width, float height, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		// The region and vbom are not kept; AndEngine's Sprite stores the region to draw it.
		super(x, y, width, height);
	}

	/** setFlippedHorizontal. */
	public void e(boolean flipped) {
		this.stubFlippedH = flipped;
	}

	/** isFlippedHorizontal. */
	public boolean ao() {
		return this.stubFlippedH;
	}
}
