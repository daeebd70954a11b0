// Stands in for the AndEngine TMX extension: TMXTiledMap (tile layers are not drawn).
package org.andengine.d.b;

import java.util.ArrayList;

public class o extends org.andengine.c.a_2 {

	private final int tileColumns;
	private final int tileRows;
	private final int tileWidth;
	private final int tileHeight;
	private final ArrayList<f> objectGroups = new ArrayList<f>();

	public o(int tileColumns, int tileRows, int tileWidth, int tileHeight) {
		this.tileColumns = tileColumns;
		this.tileRows = tileRows;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
	}

	/** An inherited no-argument call of unknown meaning, made right after loading; nothing to do without drawing. */
	public void af() {
	}

	/** getTileColumns. */
	public int b() {
		return this.tileColumns;
	}

	/** getTileRows. */
	public int c() {
		return this.tileRows;
	}

	/** getTileWidth. */
	public int d() {
		return this.tileWidth;
	}

	/** getTileHeight. */
	public int e() {
		return this.tileHeight;
	}

	/** getTMXObjectGroups. */
	public ArrayList<f> h() {
		return this.objectGroups;
	}
}
