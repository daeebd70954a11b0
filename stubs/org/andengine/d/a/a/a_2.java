// Stands in for the AndEngine Box2D extension: FixedStepPhysicsWorld (60 steps a second).
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;

public class a_2 extends e {

	private static final float STEP = 1 / 60f;
	private float accumulator;

	/** The steps per second (60) were inlined; the byte is allowSleep. */
	public a_2(Vector2 gravity, byte allowSleep) {
		super(gravity, allowSleep != 0);
	}

	@Override
	public void a(float secondsElapsed) {
		this.accumulator += secondsElapsed;
		while (this.accumulator >= STEP) {
			this.world.step(STEP, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
			this.accumulator -= STEP;
		}
		this.stubUpdateConnectors(secondsElapsed);
	}
}
