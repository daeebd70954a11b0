package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.game.entity.AnimatedEnemy;
import org.andengine.opengl.c.c.c;

final class SpikeHazard extends AnimatedEnemy {

    boolean hit;
	final LevelScene2 scene;

    SpikeHazard(LevelScene2 levelScene2, float x, float y, c pTextureRegion,
                org.andengine.opengl.d.e mVBO, org.andengine.d.a.a.e mPhysicsWorld, BodyType mBody,
                FixtureDef body, org.andengine.b.a.a_2 engineHandler) {
		super(x, y, pTextureRegion, mVBO, mPhysicsWorld, mBody, body,
                engineHandler);
		this.scene = levelScene2;
		this.hit = false;
	}

    /* (non-Javadoc)
     * @see com.game.entity.AnimatedEnemy#update()
     */
    @Override
    public final void update() {
        // hit is set on either death outcome and cleared only on NO_COLLISION, so it persists
        // across frames while contact lasts.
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
        // Bullets are read by index; isFinished() is rechecked for every bullet.
        for(int i = 0; i < this.scene.bullets.size(); i++) {
            if(!this.isFinished() && this.scene.bullets.get(i).body.isActive() && this.overlaps(this.scene.bullets.get(i))) {
                // lives is set to the player's X minus this X, truncated toward zero: 300.7 - 250
                // gives 50, and it goes negative when the player is to the left.
                this.lives = (int)(this.scene.player.getX() - this.getX());
                this.die();
                this.scene.bullets.get(i).remove();
            }
        }
    }
}
