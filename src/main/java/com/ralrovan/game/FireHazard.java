/*
 * A ground hazard built on GroundedEntity that resolves player contact through
 * LevelScene2.resolveEnemyCollision each frame and keeps the result in hit. It then removes every
 * active bullet that its a(...) test accepts. Bullets do no damage here, add no score and leave
 * hitSide alone.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.game.entity.GroundedEntity;
import org.andengine.opengl.c.c.c;

final class FireHazard extends GroundedEntity {

    /**
     * Passed back into resolveEnemyCollision; true after PLAYER_DIE or ENEMY_DIE, false after
     * NO_COLLISION, otherwise kept.
     */
    boolean hit;
	final LevelScene2 scene;

    FireHazard(LevelScene2 scene, float x, float y, c pTextureRegion,
               org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
               FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, pTextureRegion, vbo, world, bodyType, fixture,
                camera);
		this.scene = scene;
		this.hit = false;
	}

    /* (non-Javadoc)
     * @see com.game.entity.GroundedEntity#update()
     */
    @Override
    public final void onUpdate() {
        switch(LevelScene2.resolveEnemyCollision(this.scene, this.scene.player, this, this.hit, false)) {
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
        for(int i = 0; i < this.scene.bulletPool.size(); i++) {
            // The bullet is absorbed, not traded for damage. Because of the isFinished() check, a
            // finished hazard no longer removes bullets.
            if(!this.isFinished() && this.scene.bulletPool.get(i).body.isActive() && this.a(this.scene.bulletPool.get(i))) {
                this.scene.bulletPool.get(i).remove();
            }
        }
    }
}
