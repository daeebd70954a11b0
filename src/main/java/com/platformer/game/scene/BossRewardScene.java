/*
 * Adds nothing to LevelCompleteWindow; the constructor only passes the vertex buffer manager up.
 */
package com.platformer.game.scene;

import com.platformer.game.graphics.LevelCompleteWindow;

/**
 * The result after the last boss: the level's result window under its own name.
 */
public class BossRewardScene extends LevelCompleteWindow
{
	public BossRewardScene(org.andengine.opengl.d.e vbo)
	{
		super(vbo);
	}
}
