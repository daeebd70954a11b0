/*
 * Sets swimming before the base frame step so that step sees the current value. After the step, a
 * trap or an L() below -64 ends the level, and the dead check keeps that from happening twice.
 */
package com.ralrovan.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ralrovan.gvvhtp.level.EntityConfig;

/**
 * The level's player. It swims past the water bonus's start, and a trap or a fall out of the map
 * ends the level.
 */
final class PlayerEntity extends EntityConfig {

	PlayerEntity(LevelScene2 scene, float x, float y, org.andengine.opengl.d.e vbo, org.andengine.b.a.a_2 camera,
			org.andengine.d.a.a.e world, FixtureDef bodyFixture, FixtureDef footFixture, FixtureDef groundSensor,
			int powerState) {
		super(scene, x, y, vbo, camera, world, bodyFixture, footFixture, groundSensor, powerState);
	}

	@Override
	protected void b(float secondsElapsed) {
		// Swimming needs both waterEnabled and a K() past levelWidth; with levelWidth 6400, a K()
		// of 6500 swims.
		this.swimming = this.scene.waterEnabled && K() > this.scene.levelWidth;
		super.b(secondsElapsed);
		if ((this.trapped || L() < -64) && !this.dead) {
			// Both end-level flags are false here, unlike the hazard path in FireballEnemy.harm,
			// which passes true first.
			LevelScene2.triggerEndLevel(this.scene, false, false);
		}
	}
}
