/*
 * Flying enemy base: Worm's movement plus an optional vertical patrol. The patrol runs only while
 * speedY is nonzero and leaves the body's x velocity intact.
 */
package com.platformer.game.level.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Flyer: b() gives it the spawn line's kinematic body, so it flies straight on at maxSpeed and
 * gravity does not pull it; BirdTimerCallback turns it. With speedY it also flies up and down,
 * turning once it is more than range px above or below baseY.
 */
public abstract class Bird extends Worm {

	float speedY, range, baseY;

	public Bird(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixture,
			org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbo, world, bodyType, fixture, camera);
		maxSpeed = 3;
		baseY = y;
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		if (isActivated() && !isFinished() && speedY != 0) {
			// The offset is measured in speedY's direction. With baseY 100, range 16 and speedY
			// 0.5, speedY flips once L() passes 116, then, now negative, flips again once L()
			// drops below 84.
			if ((L() - baseY) * speedY > range * Math.abs(speedY))
				speedY = -speedY;
			body.setLinearVelocity(body.getLinearVelocity().x, speedY);
		}
	}
}
