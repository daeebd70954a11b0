// Stands in for the AndEngine engine: TextureOptions.
package org.andengine.opengl.c;

public class f {

	/** BILINEAR. */
	public static final f b = new f();
}
