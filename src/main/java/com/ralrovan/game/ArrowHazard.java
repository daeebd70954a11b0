/*
 * A hazard built on Hedgehog that handles player contact and then bullets, once per frame.
 * onUpdate first passes player contact to LevelScene2.resolveEnemyCollision, with false as the
 * last argument, and stores the outcome in hit so that the next frame's call sees it. It then
 * walks the scene's shared bullet pool. Each active bullet that passes this.a(...) sets hitSide,
 * applies takeDamage() and is removed, and no score is added.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.Hedgehog;
import org.andengine.opengl.c.c.c;

final class ArrowHazard extends Hedgehog {

    /**
     * Set true after PLAYER_DIE or ENEMY_DIE and false after NO_COLLISION; any other result leaves
     * the previous value.
     */
    boolean hit;
	final LevelScene2 scene;

    ArrowHazard(LevelScene2 scene, float x, float y, c pTextureRegion,
                org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
                FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, pTextureRegion, vbo, world, bodyType, fixture,
                camera);
		this.scene = scene;
		this.hit = false;
	}

    /* (non-Javadoc)
     * @see com.game.entity.Walker#update()
     */
    @Override
    public final void onUpdate() {
        switch (LevelScene2.resolveEnemyCollision(this.scene, this.scene.player, this, this.hit, false)) {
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
        // isFinished() is checked for each bullet, so once it turns true partway through the pool
        // the remaining bullets are left untouched.
        for(int i = 0; i < this.scene.bulletPool.size(); i++) {
            if(!this.isFinished() && this.scene.bulletPool.get(i).body.isActive() && this.a(this.scene.bulletPool.get(i))) {
                // The player's side as a direction: -1 when the player is to the left, else 1.
                this.hitSide = this.scene.player.K() < this.K() ? -1 : 1;
                this.takeDamage();
                this.scene.bulletPool.get(i).remove();
            }
        }
    }
}
