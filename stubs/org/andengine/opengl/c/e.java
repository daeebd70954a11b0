// Stands in for the AndEngine engine: TextureManager.
package org.andengine.opengl.c;

public class e {
}
