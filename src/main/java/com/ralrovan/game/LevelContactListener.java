/*
 * beginContact and endContact share count, which adds or removes one for each solid fixture
 * touching the player's foot sensor, so groundContacts is the number of such touches at once.
 * preSolve switches off each step's contact between the player or a bullet and a soft fixture, so
 * that touch gets no physical response.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * The level's contacts. The player's foot sensor on anything solid counts as ground: landing
 * allows the next stomp and the next head hit. A "trap" body ends the level. Enemies, items and
 * shots (categories 8, 64, 1024) do not push the player, nor do they stop bullets (category 32):
 * resolveEnemyCollision and the enemies' own checks decide what those touches do.
 */
final class LevelContactListener implements ContactListener {

	/**
	 * A fixture is soft if it has any of these bits; for example 64 & SOFT is 64, which is
	 * non-zero.
	 */
	private static final int SOFT = 8 | 64 | 1024;

	final LevelScene2 scene;

	LevelContactListener(LevelScene2 scene) {
		this.scene = scene;
	}

	@Override
	public void beginContact(Contact contact) {
		this.count(contact, 1);
	}

	@Override
	public void endContact(Contact contact) {
		this.count(contact, -1);
	}

	private void count(Contact contact, int change) {
		// The fixtures are swapped when needed, so player names the player's fixture on whichever
		// side Box2D reports it.
		Fixture player = contact.getFixtureA(), other = contact.getFixtureB();
		// With no player, playerBody is null and every contact returns at the check below.
		Body playerBody = this.scene.player == null ? null : this.scene.player.getBody();
		if (other.getBody() == playerBody) {
			player = other;
			other = contact.getFixtureA();
		}
		// Contacts that do not involve the player, and two player fixtures touching each other,
		// are ignored.
		if (player.getBody() != playerBody || other.getBody() == playerBody) {
			return;
		}
		// Only a player sensor against a non-sensor counts, so endContact subtracts exactly the
		// one that beginContact added.
		if (player.isSensor() && !other.isSensor()) {
			this.scene.player.groundContacts += change;
			// Landing re-arms the stomp and the head test; the end of a contact leaves both as
			// they are.
			if (change > 0) {
				this.scene.stompEnabled = true;
				this.scene.active = true;
			}
		} else if (change > 0 && "trap".equals(other.getBody().getUserData())) {
			this.scene.player.trapped = true;
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		int categoryA = contact.getFixtureA().getFilterData().categoryBits, categoryB = contact.getFixtureB().getFilterData().categoryBits;
		boolean playerA = this.scene.player != null && contact.getFixtureA().getBody() == this.scene.player.getBody();
		boolean playerB = this.scene.player != null && contact.getFixtureB().getBody() == this.scene.player.getBody();
		// Disabled when the player or a category-32 fixture meets a soft fixture on the other
		// side, for example a bullet against category 8. Soft fixtures against each other or
		// against the level keep colliding.
		if ((playerA || categoryA == 32) && (categoryB & SOFT) != 0 || (playerB || categoryB == 32) && (categoryA & SOFT) != 0) {
			contact.setEnabled(false);
		}
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
