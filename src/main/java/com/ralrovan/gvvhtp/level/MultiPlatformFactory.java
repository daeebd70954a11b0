/*
 * Spreads VerticalPlatform instances across one map object's width at speed 18, alternating their
 * starting direction.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/** Fills a map object with vertical platforms. */
public final class MultiPlatformFactory {

	/** One platform every 160 px of the object's width, neighbours going opposite ways. */
	public VerticalPlatform[] createPlatforms(org.andengine.d.b.e object, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, FixtureDef fixture,
			org.andengine.b.a.a_2 camera, EntityConfig player, int levelIndex) {
		// Integer division: a 500 px object gives 3 platforms, and anything under 320 px still
		// gives one.
		VerticalPlatform[] platforms = new VerticalPlatform[Math.max(1, object.c() / 160)];
		for (int i = 0; i < platforms.length; i++) {
			// Centres fall at 80, 240 and 400 px from the left edge, all at the object's vertical
			// middle in y-up scene space.
			platforms[i] = new VerticalPlatform(object.a() + 80 + 160 * i, 704 - object.b() - object.d() / 2, region,
					vbo, world, fixture, camera, player, 18, levelIndex);
			// Even indices start at +1 and odd ones at -1, so neighbours move opposite ways.
			platforms[i].direction = i % 2 == 0 ? 1 : -1;
		}
		return platforms;
	}
}
