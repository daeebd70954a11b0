/*
 * A platform built on MovingEntity that drags the player along with its own change in K().
 * update() runs the superclass step and then records K() in lastX. carryPlayer() shifts the
 * player's K() by the gap between the current K() and lastX, then writes the player's K() and L()
 * into its body. How far the player moves depends on when MovingEntity calls carryPlayer()
 * relative to update().
 */
package com.ralrovan.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.MovingEntity;
import org.andengine.opengl.c.c.c;

final class MovingPlatform extends MovingEntity {

	boolean active;
    /**
     * K() as of construction or the last update(); e.g. lastX 100 with K() now 104 carries the
     * player by 4.
     */
    float lastX;
	final LevelScene2 scene;

    MovingPlatform(LevelScene2 scene, float x, float y, c region,
                   org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyType bodyType,
                   FixtureDef fixture, org.andengine.b.a.a_2 camera, com.ralrovan.gvvhtp.level.EntityConfig player,
                   LevelScene2 levelScene, int levelIndex) {
		super(x, y, region, vbo, world, bodyType, fixture,
                camera, player, levelScene, levelIndex);
		this.scene = scene;
		this.active = false;
        this.lastX = this.K();
	}

    /* (non-Javadoc)
     * @see com.ralrovan.gvvhtp.level.MovingEntity#carryPlayer()
     */
    @Override
    public final void carryPlayer() {
        // Besides contact, a living player and movement enabled, 5 + player.L() − (player.O()/2 −
        // this.O()/2) must exceed this.L(); e.g. player L 200 and O 64 with platform O 32 gives
        // 189, so a platform at L 210 carries nothing.
        if(this.scene.player.a(this) && !this.scene.player.dead && (5 + (this.scene.player.L() - ((this.scene.player.O() / 2) - this.O() / 2))) > this.L() &&
                this.scene.player.movementEnabled) {
            this.scene.player.c(this.scene.player.K() + (this.K() - this.lastX));
            // The body transform takes the new K() and L(), each scaled by 1/32, with angle 0, so
            // the body follows the value just set through c(...).
            this.scene.player.getBody().setTransform(new Vector2(this.scene.player.K() / 32f, this.scene.player.L() / 32f), 0);
        }
    }

    /* (non-Javadoc)
     * @see com.ralrovan.gvvhtp.level.MovingEntity#update(float)
     */
    @Override
    protected final void update(float delta) {
        // The superclass step runs first, so lastX holds K() after this frame's movement.
        super.update(delta);
        lastX = this.K();
    }
}
