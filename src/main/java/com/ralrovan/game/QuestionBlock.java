/*
 * Derives its grid indices from the map object: the first from b(), the second from a(), each
 * divided by 32 less one, so b() 160 gives 160 / 32 - 1 = 4. frozen() always returns true.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A bonus block that is in the grid from the start: a head hit gives its reward and bumps it. */
final class QuestionBlock extends BonusBlock {

	QuestionBlock(LevelScene2 scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, FixtureDef fixture, org.andengine.d.b.e object) {
		super(scene, x, y, region, vbo, world, fixture, (int) (object.b() / 32.0F - 1.0F),
				(int) (object.a() / 32.0F - 1.0F), object);
	}

	@Override
	boolean frozen() {
		return true;
	}
}
