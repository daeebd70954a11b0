/*
 * Shell walker that replaces Worm's takeDamage outright: there is no super call, so no stun,
 * launch or drop-out. A walking or sliding turtle is stopped on the last tile, and a resting shell
 * slides off at 12.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Walker with a shell (the last tile). A stomp pulls it into the shell; a stomp or a touch on the
 * still shell kicks it away from the player (resolveEnemyCollision puts the player's side, -1 for
 * left, in hitSide); a stomp on the sliding shell stops it. The kicked shell (sliding) bumps off
 * walls and is dropped 1300 px from the player.
 */
public abstract class Turtle extends Worm {

	public Turtle(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		kickable = true;
		dieOnStomp = true;
	}

	@Override
	public void takeDamage() {
		// sliding is checked alongside the tile, so a sliding shell is stopped even though it
		// already shows the last tile.
		if (at() != au() - 1 || sliding) {
			am();
			e(au() - 1);
			sliding = false;
			maxSpeed = 0;
			body.setLinearVelocity(0, body.getLinearVelocity().y);
		} else {
			sliding = true;
			maxSpeed = 12;
			// hitSide -1 gives +12; any other value, 0 included, gives -12.
			body.setLinearVelocity(hitSide < 0 ? 12 : -12, body.getLinearVelocity().y);
		}
	}
}
