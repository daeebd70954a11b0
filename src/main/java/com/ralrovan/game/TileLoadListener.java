/*
 * Its single callback is empty, so map loading does no per-tile work here.
 */
package com.ralrovan.game;

/** The map loader's tile-properties listener; the level's tiles carry no properties the game reads. */
final class TileLoadListener implements org.andengine.d.b.d {

	final LevelScene2 scene;

	TileLoadListener(LevelScene2 scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.d.b.o map, Object layer, Object tile, org.andengine.d.b.j properties) {
	}
}
