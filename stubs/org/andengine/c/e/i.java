// Stands in for the AndEngine engine: TiledSprite (one frame of the tiled region at a time).
package org.andengine.c.e;

public class i extends h {

	private final int stubTiles;
	private int stubTile;

	public i(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
		this.stubTiles = region.stubTileCount();
	}

	/** setCurrentTileIndex. */
	public void e(int tile) {
		this.stubTile = tile;
	}

	/** getCurrentTileIndex. */
	public int at() {
		return this.stubTile;
	}

	/** getTileCount. */
	public int au() {
		return this.stubTiles;
	}
}
