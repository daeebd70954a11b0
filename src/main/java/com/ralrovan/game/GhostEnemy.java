package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.entity.MovingEnemy;
import org.andengine.opengl.c.c.c;

final class GhostEnemy extends MovingEnemy {

	boolean hit;
	final LevelScene2 scene;
	
	GhostEnemy(LevelScene2 levelScene2, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e mVBO,
			org.andengine.d.a.a.e mPhysicsWorld, BodyType mBody,
			FixtureDef body, org.andengine.b.a.a_2 engineHandler) {
		super(x, y, pTextureRegion, mVBO, mPhysicsWorld, mBody, body,
				engineHandler, true);
		this.scene = levelScene2;
		this.hit = false;
	}
	
	@Override
	public final void update() {
		// hit is set by either death outcome and cleared only on NO_COLLISION.
		switch(LevelScene2.resolveCollision(this.scene, this.scene.player, this, this.hit, true)) {
		case PLAYER_DIE:
			this.hit = true;
			break;
		case ENEMY_DIE:
			this.hit = true;
			break;
		case NO_COLLISION:
			this.hit = false;
			break;
		default:
			break;
		}
		// Same proximity test as the bat: hitbox overlap, X gap under 10 px, and hits over 1.
		if(this.scene.player.overlaps(this.getHitbox()) && Math.abs(this.scene.player.getX() - this.getX()) < 10 && this.hits > 1) {
			if(this.scene.player.isStomping()) {
				this.die();
				hit = true;
				this.scene.addScore(100);
			} else if(!this.scene.player.isInvulnerable()) {
				this.die();
				// At 0 lives the level restarts after refreshing the HUD if one exists; otherwise
				// the level advances and the player is reset.
				if(this.scene.player.getLives() == 0) {
					if(this.scene.hud != null) {
						this.scene.hud.refresh();
					}
					LevelScene2.restartLevel(this.scene, true, false);
				} else {
					LevelScene2.nextLevel();
					this.scene.player.reset();
				}
				hit = true;
			}
		}
		for(int i = 0; i < this.scene.bullets.size(); i++) {
			// The hitbox test applies only while hits exceeds 1; each qualifying bullet scores 100
			// and is removed.
			if(!this.isFinished() && this.scene.bullets.get(i).body.isActive() && ( this.overlaps(this.scene.bullets.get(i)) ||
                    (this.hits > 1 && this.getHitbox().overlaps(this.scene.bullets.get(i))) )) {
				this.scene.addScore(100);
				this.die();
				this.scene.bullets.get(i).remove();
			}
		}
	}
}
