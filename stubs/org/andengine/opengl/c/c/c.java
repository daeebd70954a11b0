// Stands in for the AndEngine engine: ITiledTextureRegion.
package org.andengine.opengl.c.c;

public interface c extends b {

	int stubTileCount();
}
