/*
 * Makes static Box2D bodies for level ground, turning y-down map pixel rectangles into y-up centre
 * positions and tagging each body for contact checks.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** Static bodies of the level's ground, in map pixels (y down, 704 high) turned into scene space. */
public final class BlockBodyFactory {

	private BlockBodyFactory() {
	}

	/** The ground of a "physics" object: a box over its rectangle. */
	public static Body createFromObject(org.andengine.d.b.e object, org.andengine.d.a.a.e world,
			FixtureDef staticFixture, FixtureDef groundFixture) {
		// Centre from the top-left corner: an object at (100, 600) sized 64 by 32 gives x 132 and
		// y 704 - 600 - 16 = 88.
		Body body = org.andengine.d.a.a.d.a(world, object.a() + object.c() / 2f, 704 - object.b() - object.d() / 2f,
				object.c(), object.d(), BodyType.StaticBody, staticFixture);
		body.setUserData("physics");
		return body;
	}

	/** One box over grid rows row..row+1 and columns start..end-1 (32 px cells). */
	public static Body createStaticBlock(int row, int start, int end, org.andengine.d.a.a.e world,
			FixtureDef fixture) {
		// Row 20, columns 3 to 6 give x (3 + 6) * 16 = 144, the middle of 96..192, width 96, and y
		// 704 - 21 * 32 = 32.
		Body body = org.andengine.d.a.a.d.a(world, (start + end) * 16, 704 - (row + 1) * 32, (end - start) * 32, 64,
				BodyType.StaticBody, fixture);
		body.setUserData("ground");
		return body;
	}
}
