/*
 * Button sprite placed at the given x with a fixed y of 668. Its touch override returns false and
 * never calls the parent, so it runs no action of its own.
 */
package com.ralrovan.game;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class DisabledButton extends d {

	final LevelScene2 scene;

	DisabledButton(LevelScene2 scene, float xpos, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(xpos, 668, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
