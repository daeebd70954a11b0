/*
 * An enemy built on Spider (true as its last super argument) that runs the shared
 * LevelScene2.resolveEnemyCollision, then its own contact check, then bullets, each frame. The
 * contact check applies only while hits is above 1. A stomping player damages it for 100 points,
 * and a player who is not invulnerable either ends the level or takes a hit. Every qualifying
 * bullet scores 100, damages it and is removed.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.Spider;
import org.andengine.opengl.c.c.c;

final class GhostEnemy extends Spider {

	/**
	 * Also set true directly by the stomp and contact branches below, so the next
	 * resolveEnemyCollision call receives it.
	 */
	boolean hit;
	final LevelScene2 scene;
	
	GhostEnemy(LevelScene2 scene, float x, float y, c pTextureRegion,
			org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, pTextureRegion, vbo, world, bodyType, fixture,
				camera, true);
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
		// Needs player.a(getHitbox()), an absolute K() difference under 10, and hits above 1; a
		// difference of exactly 10 fails.
		if(this.scene.player.a(this.getHitbox()) && Math.abs(this.scene.player.K() - this.K()) < 10 && this.hits > 1) {
			// Stomping is tested first, so a stomping player is never hurt here, whether
			// invulnerable or not.
			if(this.scene.player.isStomping()) {
				this.takeDamage();
				hit = true;
				this.scene.addScore(100);
			} else if(!this.scene.player.isInvulnerable()) {
				this.takeDamage();
				// At power 0 the music stops and the level ends; otherwise the player takes a hit.
				if(this.scene.player.getPowerLevel() == 0) {
					if(this.scene.levelMusic != null) {
						this.scene.levelMusic.f();
					}
					LevelScene2.triggerEndLevel(this.scene, true, false);
				} else {
					this.scene.player.takeHit();
				}
				hit = true;
			}
		}
		for(int i = 0; i < this.scene.bulletPool.size(); i++) {
			// Once hits is above 1, getHitbox().a(...) can also accept a bullet that this.a(...)
			// rejects.
			if(!this.isFinished() && this.scene.bulletPool.get(i).body.isActive() && ( this.a(this.scene.bulletPool.get(i)) ||
                    (this.hits > 1 && this.getHitbox().a(this.scene.bulletPool.get(i))) )) {
				this.scene.addScore(100);
				this.takeDamage();
				this.scene.bulletPool.get(i).remove();
			}
		}
	}
}
