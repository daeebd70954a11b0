/*
 * A flying enemy built on Bird that passes player contact to LevelScene2.resolveEnemyCollision
 * each frame, with true as the last argument, and stores the result in hit. It then scans the
 * bullet pool. Each active bullet accepted by this.a(...) sets hitSide, calls takeDamage() and is
 * removed. Unlike BatEnemy and GhostEnemy, it has no extra stomp check and no score for bullets.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.Bird;
import org.andengine.opengl.c.c.c;

final class WaspEnemy extends Bird {

    /**
     * Carried between frames into resolveEnemyCollision; true after PLAYER_DIE or ENEMY_DIE, false
     * after NO_COLLISION.
     */
    boolean hit;
	final LevelScene2 scene;

    WaspEnemy(LevelScene2 scene, float x, float y, c region,
              org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
              FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture,
                camera);
		this.scene = scene;
		this.hit = false;
	}

    /* (non-Javadoc)
     * @see com.game.entity.Flyer#update()
     */
    @Override
    public final void onUpdate() {
        switch (LevelScene2.resolveEnemyCollision(this.scene, this.scene.player, this, this.hit, true)) {
            case PLAYER_DIE:
                hit = true;
                break;
            case ENEMY_DIE:
                hit = true;
                break;
            case NO_COLLISION:
                this.hit = false;
                break;
            default:
                break;
        }
        for(int i = 0; i < this.scene.bulletPool.size(); i++) {
            // Checking isFinished() for each bullet stops removals once the wasp is finished.
            if(!this.isFinished() && this.scene.bulletPool.get(i).body.isActive() && this.a(this.scene.bulletPool.get(i))) {
                // The player's side as a direction: -1 when the player is to the left, else 1.
                this.hitSide = this.scene.player.K() < this.K() ? -1 : 1;
                this.takeDamage();
                this.scene.bulletPool.get(i).remove();
            }
        }
    }
}
