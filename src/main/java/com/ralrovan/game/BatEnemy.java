/*
 * An enemy built on Spider (false as its last super argument) whose update runs three checks in
 * order each frame. First comes the shared LevelScene2.resolveEnemyCollision, then its own contact
 * check that applies only while hits is above 1, then bullets. In the contact check a stomping
 * player damages it for 100 points, while a player who is not invulnerable either ends the level
 * at power level 0 or takes a hit. Each bullet hit scores 100 and damages it.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.Spider;
import org.andengine.opengl.c.c.c;

final class BatEnemy extends Spider {

	boolean hit;
	final LevelScene2 scene;
	
	BatEnemy(LevelScene2 scene, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, pTextureRegion, vbo, world, bodyType, fixture,
				camera, false);
		this.scene = scene;
		this.hit = false;
	}
	
	@Override
	public final void onUpdate() {
		switch(LevelScene2.resolveEnemyCollision(this.scene, this.scene.player, this, this.hit, true)) {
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
		// All three must hold: player.a(getHitbox()), an absolute K() difference under 10, and
		// hits above 1; e.g. a difference of 12 skips the whole block.
		if(this.scene.player.a(this.getHitbox()) && Math.abs(this.scene.player.K() - this.K()) < 10 && this.hits > 1) {
			if(this.scene.player.isStomping()) {
				this.takeDamage();
				hit = true;
				this.scene.addScore(100);
			} else if(!this.scene.player.isInvulnerable()) {
				this.takeDamage();
				if(this.scene.player.getPowerLevel() == 0) {
					if(this.scene.levelMusic != null) {
						this.scene.levelMusic.f();
					}
					// levelMusic may be null, so f() is guarded, and the level is then ended
					// through triggerEndLevel(scene, true, false).
					LevelScene2.triggerEndLevel(this.scene, true, false);
				} else {
					this.scene.player.takeHit();
				}
				hit = true;
			}
		}
		for(int i = 0; i < this.scene.bulletPool.size(); i++) {
			// While hits is above 1, a bullet also counts when getHitbox().a(...) accepts it, not
			// only this.a(...).
			if(!this.isFinished() && this.scene.bulletPool.get(i).body.isActive() && ( this.a(this.scene.bulletPool.get(i)) ||
                    (this.hits > 1 && this.getHitbox().a(this.scene.bulletPool.get(i))) )) {
				this.scene.addScore(100);
				this.takeDamage();
				this.scene.bulletPool.get(i).remove();
			}
		}
	}
}
