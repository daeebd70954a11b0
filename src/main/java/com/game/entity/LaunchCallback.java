/*
 * Handles each jump for JumpingEntity. Every fire calls b(2f) on its handler and, if the entity
 * isn't finished, sets stuck, picks direction 1 or -1 by comparing its K() with the player's, and
 * sets velocity (direction*10, 10).
 */
package com.game.entity;

final class LaunchCallback implements org.andengine.b.b.b.a_2 {
	final JumpingEntity entity;

	LaunchCallback(JumpingEntity entity) {
		this.entity = entity;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		timerHandler.b(2f);

		if (!entity.isFinished()) {
			entity.stuck = true;
			entity.b(new long[] { 0, 0, 200, 200 });
			// jump towards the player
			if (entity.K() < entity.game.player.K())
				entity.direction = 1;
			else
				entity.direction = -1;
			entity.boost();
			entity.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(
					entity.direction * 10, 10));

		}
	}
}
