// Stands in for the AndEngine engine: GLState (nothing is drawn).
package org.andengine.opengl.util;

/**
 * d() does nothing here, unlike GLState, which enables GL dithering.
 */
public class e {

	/** enableDither. */
	public void d() {
	}
}
