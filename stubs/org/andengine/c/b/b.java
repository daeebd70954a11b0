// Stands in for the AndEngine engine: Rectangle.
package org.andengine.c.b;

public class b extends org.andengine.c.d.a {

	public b(float x, float y, float width, float height, org.andengine.opengl.d.e vbom) {
		// The vertex buffer manager is ignored because nothing is drawn, whereas AndEngine's
		// Rectangle uses it to build its vertex buffer.
		super(x, y, width, height);
	}
}
