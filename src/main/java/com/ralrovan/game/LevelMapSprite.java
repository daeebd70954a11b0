/*
 * A 5000 by 720 backdrop sprite placed at (2475, 352); after the superclass's b() step it calls
 * d() on the GL state.
 */
package com.ralrovan.game;

import org.andengine.opengl.c.c.b;

final class LevelMapSprite extends org.andengine.c.e.h {
    LevelMapSprite(LevelSelectScene currentScene, b textureRegion,
                   org.andengine.opengl.d.e vbom) {
        super(2475, 352, 5000, 720, textureRegion, vbom);
    }

    @Override
    protected void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
        super.b(pGLState, pCamera);
        pGLState.d();
    }
}
