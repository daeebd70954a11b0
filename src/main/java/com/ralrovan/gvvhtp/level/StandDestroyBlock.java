/*
 * A static grid block that runs the subclass's update() on each call of b until destroy() takes it
 * out. destroy tells the scene first, then switches the body off and passes false to c.
 */
package com.ralrovan.gvvhtp.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.game.LevelScene2;

/** A grid block that gives way under the player; update() decides when. */
public abstract class StandDestroyBlock extends LevelBlock {

	public final Body body;
	private boolean destroyed;

	public StandDestroyBlock(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbo);
		this.body = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixture);
		this.body.setUserData("ground");
	}

	/** Called on every update until the block is destroyed. */
	public abstract void update();

	/** Takes the block out of the grid and out of play; later calls do nothing. */
	public final void destroy(LevelScene2 scene) {
		// The flag makes a second destroy do nothing, so the scene's ground body is refreshed only
		// once per block.
		if (!this.destroyed) {
			this.destroyed = true;
			// The scene is updated while the body is still active, before it is deactivated.
			scene.refreshGroundBody(this, false);
			this.body.setActive(false);
			this.c(false);
		}
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// Once the block is destroyed, update() is not called again, because nothing here clears
		// the flag.
		if (!this.destroyed) {
			this.update();
		}
	}
}
