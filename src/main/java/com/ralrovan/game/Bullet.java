/*
 * A pooled projectile that removes itself on update when it stops travelling in its fired
 * direction or moves too far from the camera centre, and only while it is alive with an active
 * body.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.opengl.c.c.c;

final class Bullet extends com.platformer.game.level.Bullet {

    final LevelScene2 scene;

    Bullet(LevelScene2 scene, c pTextureRegion,
           org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world,
           FixtureDef fixture) {
        super(pTextureRegion, vbo, world, fixture);
        this.scene = scene;
    }

    /* (non-Javadoc)
     * @see com.platformer.game.level.Bullet#update()
     */
    @Override
    public final void update() {
        if(this.isAlive() && this.body.isActive()) {
            // The sign of speed is the fired direction. An x velocity of zero or of the opposite
            // sign removes it; e.g. speed -5 with velocity 0 is removed.
            if ((this.speed < 0 && this.body.getLinearVelocity().x >= 0) || (this.speed > 0 && this.body.getLinearVelocity().x <= 0)) {
                this.remove();
            }
            // K() must stay within 650 of the camera's centre X on either side; centre 1000
            // removes the bullet at 1651 or 349.
            if(this.K() > scene.camera.getCenterX() + 650 || this.K() < scene.camera.getCenterX() - 650) {
                this.remove();
            }
        }
    }
}
