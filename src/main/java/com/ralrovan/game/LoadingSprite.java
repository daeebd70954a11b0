package com.ralrovan.game;

import org.andengine.opengl.c.c.b;

/**
 * Starts at x 2475, the world 0 position that updateLoadingPosition steps from.
 */
final class LoadingSprite extends org.andengine.c.e.h {
    LoadingSprite(LoadingScene currentScene1, b textureRegion1,
                  org.andengine.opengl.d.e vbom1) {
        super(2475, 352, 5000, 720, textureRegion1, vbom1);
    }

    @Override
    protected void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
        super.b(pGLState, pCamera);
        pGLState.d();
    }
}
