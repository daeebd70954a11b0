/*
 * Pays out a reward once when the player hits the block, then makes the block solid. onLogicUpdate
 * checks the hit, marks the block collected and clears the shared scene.active flag. Unless the
 * block is frozen, it also writes the block into scene.blockGrid. It then reads the reward name
 * from the tile's first property and spawns the matching sound and entity. Spawned pickups and
 * callbacks keep this block and reach the player, sounds and score through its scene field.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.gvvhtp.level.DualBodyPlatform;
import com.ralrovan.gvvhtp.level.entity.WobbleEntity;

import org.andengine.b.b.b.b;
import org.andengine.d.a.a.d;
import org.andengine.opengl.c.c.c;

class BonusBlock extends DualBodyPlatform {

	final LevelScene2 scene;

	/**
	 * The block fills rows row and row+1 and columns column and column+1 of scene.blockGrid, so
	 * both must be valid indices.
	 */
	private final int row, column;
	private final org.andengine.d.b.e tile;
	/**
	 * Set on the first qualifying hit, so a block pays out only once.
	 */
	private boolean collected = false;

	BonusBlock(LevelScene2 scene, float pX, float pY, c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, int row, int column, org.andengine.d.b.e tile) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, fixtureDef);
		this.scene = scene;
		this.row = row; this.column = column; this.tile = tile;
	}

	/** Whether the block is already in the grid, so a hit bumps it: once hidden blocks are revealed. */
	boolean frozen() {
		return scene.hiddenBlockRevealed;
	}

	@Override
	public final void onLogicUpdate() {
		if (a(scene.camera)) return;

		// Every condition must hold. The scene is active and the block uncollected. The player
		// overlaps it with y velocity at least zero and is not stuck. The K() values differ by 16
		// or less. The player's L() - O()/2 + O()/3 * getSlideFactor() is below this L() - 32.
		// Example: with O() 60 and slide factor 1, L() - 10 must be below L() - 32.
		if (!(scene.active && !collected && scene.player.a(this) && scene.player.getBody().getLinearVelocity().y >= 0 && scene.player.L() -
				scene.player.O() / 2 + scene.player.O() / 3 * scene.player.getSlideFactor() < L() - 32 && Math.abs(scene.player.K() - K()) <= 16 && !scene.player.stuck)) return;

		// Every BonusBlock checks scene.active, so clearing it blocks all of them until it is set
		// true again.
		collected = true; scene.active = false;
		if (!frozen()) {
			// the block covers a two by two area of the grid
			scene.blockGrid[row][column] = this; scene.blockGrid[row][column+1] = this;
			scene.blockGrid[row+1][column] = this; scene.blockGrid[row+1][column+1] = this;
			scene.refreshGroundBody(this, true);
		}

		am(); e(5); c(true);
		// Only the first property's name picks the reward. Each sound below plays only when it is
		// non-null.
		org.andengine.d.b.j properties = tile.e();
		// A tile with no properties gives no reward, but the block still turns solid below.
		if (properties.size() != 0) {
			if (properties.get(0).a().equals("coin")) {
				// Coin: the bump sound plays now and the coin sound after a 0.1 timer. A
				// WobbleEntity is placed at y 20 + L() + O()/2 + half the coin region's c(), and
				// 50 points are added.
				scene.coins++;
				scene.refreshCoinText();
				if (scene.resourcesManager.bumpSound != null) scene.resourcesManager.bumpSound.e();
				a(new b(0.1f, new CoinEffectCallback(this)));
				scene.c(new WobbleEntity(K(), 20 + (L() + O() / 2) + scene.resourcesManager.coinRegion.c() / 2, scene.resourcesManager.coinRegion, scene.vbo));
				scene.addScore(50);
			} else {
				if (scene.resourcesManager.bumpSound != null) scene.resourcesManager.bumpSound.e();
				if (properties.get(0).a().equals("star")) {
					if (scene.resourcesManager.itemSound != null) scene.resourcesManager.itemSound.e();
					// the fixture definition is created but not used
					d.a(0.0F, 1.0F, 0.0F, false, (short) 4, (short) 129);
					StarPickup starPickup = new StarPickup(this, K(), L() + 11, scene.resourcesManager.starRegion, scene.vbo);
					scene.bonusLayer.c(starPickup);
				} else if (properties.get(0).a().equals("diamond")) {
					if (scene.resourcesManager.itemSound != null) scene.resourcesManager.itemSound.e();
					// the fixture definition is created but not used
					d.a(0.0F, 0.6F, 0.0F, false, (short) 4, (short) 129);
					DiamondPickup diamondPickup = new DiamondPickup(this, K()+1, 20 + (L() + O() / 2), scene.resourcesManager.diamondRegion, scene.vbo);
					scene.c(diamondPickup);
				} else if (properties.get(0).a().equals("mush")) {
					if (scene.resourcesManager.mushroomSound != null) scene.resourcesManager.mushroomSound.e();
					// powerState 0 gets an ExtraLifePickup with its own fixture, and any other
					// state gets a PowerupPickup.
					if (scene.player.powerState == 0) {
						ExtraLifePickup extraLifePickup = new ExtraLifePickup(this, K(), L() + 10, scene.resourcesManager.mushroomRegion, scene.vbo, scene.world, d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129));
						scene.bonusLayer.c(extraLifePickup);
					} else {
						PowerupPickup powerupPickup = new PowerupPickup(this, K(), L() + 11, scene.resourcesManager.powerupRegion, scene.vbo);
						scene.bonusLayer.c(powerupPickup);
					}
				} else if (properties.get(0).a().equals("baloon")) {
					// The balloon starts at the block's K() and y 800. Its m modifier takes 2, its
					// L() and the block's L() plus 160, along with BalloonCallback. A looping
					// pulse between 0.95 and 1.05 follows.
					final org.andengine.c.e.h balloon = new org.andengine.c.e.h(K(), 800, scene.resourcesManager.balloonRegion, scene.vbo);
					balloon.aj();
					if (scene.resourcesManager.balloonSound != null) scene.resourcesManager.balloonSound.e();
					balloon.a(new org.andengine.c.a.m(2, balloon.L(), L() + 160, new BalloonCallback(this, balloon)));
					org.andengine.c.a.h[] pulseSteps = new org.andengine.c.a.h[]{new org.andengine.c.a.t(1, 0.95f, 1.05f), new org.andengine.c.a.t(1, 1.05f, 0.95f)};
					balloon.a(new org.andengine.c.a.j(new org.andengine.c.a.u(pulseSteps)));
					scene.c(balloon);
				}
			}
		}
		// The block turns solid whatever the tile held; when frozen, bump follows at once.
		groundBody.setActive(true);
		if (frozen()) bump();
	}
}
