/*
 * Listener that PatrolEnemy's constructor attaches to its first m step. Its two-argument a calls
 * b(3) on the enemy and W() on the level. It then builds a dynamic body of size 18 at the enemy's
 * K() and L(), links the body to the enemy in the world, and sets it moving.
 */
package com.ralrovan.gvvhtp.level.entity;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.platformer.game.manager.ResourcesManager;

final class EnemyRespawnModifier implements org.andengine.c.a.i {

	final PatrolEnemy owner;
	private final org.andengine.d.a.a.e world;
	private final FixtureDef fixtureDef;

	EnemyRespawnModifier(PatrolEnemy owner, org.andengine.d.a.a.e world,
			FixtureDef fixtureDef) {
		this.owner = owner;
		this.world = world;
		this.fixtureDef = fixtureDef;
	}

	@Override
	public final void a(Object pItem) {
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
		this.owner.b(3);
		ResourcesManager.getInstance().level.W();
		// Setting this makes PatrolEnemy's b call onActiveUpdate on every frame from now on.
		this.owner.bodyCreated = true;
		this.owner.body = org.andengine.d.a.a.d.a(
				this.world, this.owner.K(),
				this.owner.L(), 18.0f, BodyType.DynamicBody,
				this.fixtureDef);
		this.owner.body.setFixedRotation(true);
		this.world.a(
				new org.andengine.d.a.a.b(this.owner, this.owner.body));
		this.owner.body.setActive(true);
		// The enemy starts with x velocity maxSpeed, which is 5 unless changed, and no y velocity.
		this.owner.body.setLinearVelocity(this.owner.maxSpeed, 0.0f);
	}
}
