/*
 * A grid block sprite carrying its cell position and the merged ground body of its run; all three
 * fields are public and assigned after construction.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * A block of the level grid; it covers 2x2 cells from (row, column). groundBody is the merged body
 * of the run of blocks it belongs to, or null while it stands alone.
 */
public abstract class LevelBlock extends org.andengine.c.e.a_2 {

	public int row, column;
	public Body groundBody;

	public LevelBlock(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
		super(x, y, region, vbo);
	}
}
