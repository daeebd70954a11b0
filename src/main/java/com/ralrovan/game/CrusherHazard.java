package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.platformer.game.level.enemy.SeaFish;
import org.andengine.opengl.c.c.c;

final class CrusherHazard extends SeaFish {

    boolean hit;
	final LevelScene2 scene;

    CrusherHazard(LevelScene2 levelScene2, float x, float y, c pTextureRegion,
                  org.andengine.opengl.d.e mVBO, org.andengine.d.a.a.e mPhysicsWorld, BodyType mBody,
                  FixtureDef body, org.andengine.b.a.a_2 engineHandler) {
		super(x, y, pTextureRegion, mVBO, mPhysicsWorld, mBody, body,
                engineHandler);
        this.scene = levelScene2;
		this.hit = false;
	}

    /* (non-Javadoc)
     * @see com.game.entity.Mob#update()
     */
    @Override
    public final void onUpdate() {
        // Both death outcomes mark contact; NO_COLLISION alone resets it.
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
        for(int i = 0; i < this.scene.bodyRings.size(); i++) {
            // A bullet that is active and overlapping kills the crusher and is then removed.
            if(!this.isFinished() && this.scene.bodyRings.get(i).body.isActive() && this.a(this.scene.bodyRings.get(i))) {
                // lives holds player X minus crusher X; for example, 90 - 140 gives -50.
                this.lives = (int)(this.scene.player.K() - this.K());
                this.playIdleSound();
                this.scene.bodyRings.get(i).remove();
            }
        }
    }
}
