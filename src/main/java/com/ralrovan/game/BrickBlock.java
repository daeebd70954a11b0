/*
 * On each frame update the brick runs the head test. When the test passes it turns scene.active
 * off, so only one block reacts per jump until the contact listener sets it again on landing. What
 * follows depends on the map object's properties and the player's power: contents go through
 * giveContents, a powered player breaks a plain brick, and a small player bumps it 12 up and back
 * over 0.2 s.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.DestroyableBlock;
import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.entity.WobbleEntity;

/**
 * A brick. A head hit breaks it for a big player and bumps it for a small one. A brick whose
 * second property names contents gives them instead: a coin for each of ten hits, or one star,
 * diamond or mushroom, and then it stays empty.
 */
final class BrickBlock extends DestroyableBlock {

	final LevelScene2 scene;
	private final org.andengine.d.b.e object;
	/**
	 * Counts down in giveContents; the hit that takes it to 0 empties the brick.
	 */
	private int coinsLeft = 10;
	/**
	 * Once true, update returns at its first test for good; nothing refills the brick.
	 */
	private boolean empty;

	BrickBlock(LevelScene2 scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, FixtureDef fixture, org.andengine.d.b.e object, int row, int column) {
		super(x, y, region, vbo, world, fixture);
		this.scene = scene;
		this.object = object;
		this.row = row;
		this.column = column;
	}

	@Override
	public void update() {
		EntityConfig player = this.scene.player;
		// the same head test as the bonus blocks: one block a jump, the player under it and centred
		if (this.empty || !this.scene.active || player.dead || player.stuck || !player.a(this)
				|| player.getBody().getLinearVelocity().y < 0 || player.L() > L() - O() / 2
				|| Math.abs(player.K() - K()) > 24) {
			// Any single failing test returns; for example a K() distance of 30 from the block
			// fails the last test, while 20 passes it.
			return;
		}
		this.scene.active = false;
		if (this.scene.resourcesManager.bumpSound != null) {
			this.scene.resourcesManager.bumpSound.e();
		}
		// The contents name is the map object's second property, so a brick with one property or
		// none goes on to break or bump.
		if (this.object.e().size() > 1) {
			this.giveContents(this.object.e().get(1).a(), player);
		} else if (player.powerState > 0) {
			this.empty = true;
			// To break it, the debris is launched, the ground body is rebuilt without this block,
			// and its Box2D body is deactivated so it stops colliding.
			LevelScene2.launchDebris(this.scene, K(), L(), this.blockType);
			this.scene.refreshGroundBody(this, false);
			this.body.setActive(false);
			this.c(false);
		} else {
			this.a(new org.andengine.c.a.u(new org.andengine.c.a.m(0.1f, L(), L() + 12),
					new org.andengine.c.a.m(0.1f, L() + 12, L())));
		}
	}

	private void giveContents(String contents, EntityConfig player) {
		if (contents.equals("coin")) {
			// Score per content: coin 50, mush 100, star 250, diamond 350.
			this.scene.coins++;
			this.scene.refreshCoinText();
			this.scene.c(new WobbleEntity(K(), L() + O() / 2 + 20, this.scene.resourcesManager.coinRegion, this.scene.vbo));
			this.scene.addScore(50);
			this.empty = --this.coinsLeft == 0;
		} else {
			// Any other name empties the brick at once, even one that matches none of the three
			// checks below.
			this.empty = true;
			if (contents.equals("star")) {
				player.activateStar();
				this.scene.addScore(250);
				this.scene.starsCollected++;
			} else if (contents.equals("diamond")) {
				this.scene.addScore(350);
				this.scene.diamondsCollected++;
			} else if (contents.equals("mush")) {
				// The power state goes up by one, for example from 0 to 1, before transform runs.
				player.powerUp(player.powerState + 1);
				player.transform();
				this.scene.addScore(100);
				this.scene.powerUpsCollected++;
			}
		}
		if (this.empty) {
			// The empty tile is chosen per block type; type 2 shows tile 2 * 3 + 1 = 7.
			this.e(this.blockType * 3 + 1);
		}
	}
}
