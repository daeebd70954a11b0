/*
 * A static grid block whose body is built over the sprite and tagged "ground", with a subclass
 * hook, update(), run after every call of the base b.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A grid block the player's head can break or bump. blockType picks its tiles, three a type:
 * 3t the block, 3t+1 the emptied block, 3t+2 its debris.
 */
public abstract class DestroyableBlock extends LevelBlock {

	public int blockType;
	public final Body body;

	public DestroyableBlock(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbo);
		// Static and tagged "ground", the same tag that BlockBodyFactory gives merged grid runs.
		this.body = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixture);
		this.body.setUserData("ground");
	}

	/** Called on every update. */
	public abstract void update();

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// update() runs after super.b, so it sees the state the base left for this call.
		this.update();
	}
}
