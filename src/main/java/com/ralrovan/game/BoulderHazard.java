/*
 * A hazard built on SeaBomb that resolves player contact through LevelScene2.resolveEnemyCollision
 * each frame and then checks the bullet pool. Unlike the other hazards here, it also calls
 * takeDamage() on itself on a PLAYER_DIE result. Each active bullet accepted by this.a(...) adds
 * 100 to the score, damages the boulder and is removed. No hitSide is set.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.SeaBomb;
import org.andengine.opengl.c.c.c;

final class BoulderHazard extends SeaBomb {

    /**
     * Fed back into the next resolveEnemyCollision call; it becomes true after PLAYER_DIE or
     * ENEMY_DIE and false after NO_COLLISION.
     */
    boolean hit;
	final LevelScene2 scene;

    BoulderHazard(LevelScene2 scene, float x, float y, c pTextureRegion,
                  org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
                  FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, pTextureRegion, vbo, world, bodyType, fixture,
                camera);
		this.scene = scene;
		this.hit = false;
	}

    /* (non-Javadoc)
     * @see com.game.entity.Creature#update()
     */
    @Override
    public final void onUpdate() {
        switch(LevelScene2.resolveEnemyCollision(this.scene, this.scene.player, this, this.hit, false)) {
            case PLAYER_DIE:
                // takeDamage() comes before hit is set, so the boulder ends on the same frame it kills.
                this.takeDamage();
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
        // isFinished() is tested for each bullet, so once the boulder is finished the rest of the
        // pool is neither scored nor removed.
        for(int i = 0; i < this.scene.bulletPool.size(); i++) {
            if(!this.isFinished() && this.scene.bulletPool.get(i).body.isActive() && this.a(this.scene.bulletPool.get(i))) {
                this.scene.addScore(100);
                this.takeDamage();
                this.scene.bulletPool.get(i).remove();
            }
        }
    }
}
