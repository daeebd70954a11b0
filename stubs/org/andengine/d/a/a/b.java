// Stands in for the AndEngine Box2D extension: PhysicsConnector (32 px a metre).
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class b implements org.andengine.b.b.c {

	static final float PIXEL_TO_METER_RATIO = 32;

	private final org.andengine.c.c_2 entity;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public b(org.andengine.c.c_2 entity, Body body) {
		this(entity, body, true, true);
	}

	public b(org.andengine.c.c_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
		this.entity = entity;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	@Override
	public void a(float secondsElapsed) {
		if (this.updatePosition) {
			Vector2 position = this.body.getPosition();
			this.entity.c(position.x * PIXEL_TO_METER_RATIO, position.y * PIXEL_TO_METER_RATIO);
		}
		if (this.updateRotation) {
			this.entity.e((float) -Math.toDegrees(this.body.getAngle()));
		}
	}

	@Override
	public void b_() {
	}
}
