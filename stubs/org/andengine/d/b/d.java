// Stands in for the AndEngine TMX extension: TMXLoader.ITMXTilePropertiesListener.
package org.andengine.d.b;

public interface d {

	/** A tile whose tileset gives it properties; layer is the layer's name, tile is {column, row}. */
	void a(o tiledMap, Object layer, Object tile, j tileProperties);
}
