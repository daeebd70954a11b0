package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.entity.MovingEnemy;
import org.andengine.opengl.c.c.c;

final class BatEnemy extends MovingEnemy {

	boolean hit;
	final LevelScene2 scene;
	
	BatEnemy(LevelScene2 levelScene2, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e mVBO,
			org.andengine.d.a.a.e mPhysicsWorld, BodyType mBody,
			FixtureDef body, org.andengine.b.a.a_2 engineHandler) {
		// The bat passes false as the last constructor argument; the ghost passes true.
		super(x, y, pTextureRegion, mVBO, mPhysicsWorld, mBody, body,
				engineHandler, false);
		this.scene = levelScene2;
		this.hit = false;
	}
	
	@Override
	public final void update() {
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
		// A second check: the player's sprite overlaps the hitbox, the X gap is under 10 px, and
		// hits exceeds 1.
		if(this.scene.player.overlaps(this.getHitbox()) && Math.abs(this.scene.player.getX() - this.getX()) < 10 && this.hits > 1) {
			// A stomp kills the bat and scores 100.
			if(this.scene.player.isStomping()) {
				this.die();
				hit = true;
				this.scene.addScore(100);
			} else if(!this.scene.player.isInvulnerable()) {
				this.die();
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
			// Once hits exceeds 1, a bullet touching the hitbox counts as well as one touching the
			// sprite.
			if(!this.isFinished() && this.scene.bullets.get(i).body.isActive() && ( this.overlaps(this.scene.bullets.get(i)) ||
                    (this.hits > 1 && this.getHitbox().overlaps(this.scene.bullets.get(i))) )) {
				this.scene.addScore(100);
				this.die();
				this.scene.bullets.get(i).remove();
			}
		}
	}
}
