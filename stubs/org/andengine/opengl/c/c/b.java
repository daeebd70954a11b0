// Stands in for the AndEngine engine: ITextureRegion.
package org.andengine.opengl.c.c;

public interface b {

	/** getWidth of one frame. */
	float b();

	/** getHeight of one frame. */
	float c();

	/** setTextureSize. */
	void b(float width, float height);
}
