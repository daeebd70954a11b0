// Stands in for the AndEngine Box2D extension: PhysicsFactory (32 px a metre, positions are centres).
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

public final class d {

	private static final float RATIO = b.PIXEL_TO_METER_RATIO;

	private d() {
	}

	/** createFixtureDef (groupIndex 0). */
	public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short categoryBits,
			short maskBits) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		fixtureDef.isSensor = sensor;
		fixtureDef.filter.categoryBits = categoryBits;
		fixtureDef.filter.maskBits = maskBits;
		return fixtureDef;
	}

	/** createFixtureDef with the density and elasticity (0) inlined. */
	public static FixtureDef a(float friction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.friction = friction;
		return fixtureDef;
	}

	/** createBoxBody. */
	public static Body a(e world, float centerX, float centerY, float width, float height, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		return box(world, centerX, centerY, width, height, 0, type, fixtureDef);
	}

	/** createCircleBody. */
	public static Body a(e world, float centerX, float centerY, float radius, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(radius / RATIO);
		return body(world, centerX, centerY, 0, type, fixtureDef, circle);
	}

	/** createBoxBody from the entity's centre, scaled size and rotation. */
	public static Body a(e world, org.andengine.c.a_2 entity, BodyDef.BodyType type, FixtureDef fixtureDef) {
		float[] center = entity.stubToScene(entity.M() / 2, entity.O() / 2);
		return box(world, center[0], center[1], entity.M() * entity.stubScale(), entity.O() * entity.stubScale(),
				entity.Q(), type, fixtureDef);
	}

	/** createPolygonBody: the vertices are in metres around the entity's centre. */
	public static Body a(e world, org.andengine.c.a_2 entity, Vector2[] vertices, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		float[] center = entity.stubToScene(entity.M() / 2, entity.O() / 2);
		PolygonShape polygon = new PolygonShape();
		polygon.set(vertices);
		return body(world, center[0], center[1], 0, type, fixtureDef, polygon);
	}

	private static Body box(e world, float centerX, float centerY, float width, float height, float rotation,
			BodyDef.BodyType type, FixtureDef fixtureDef) {
		PolygonShape polygon = new PolygonShape();
		polygon.setAsBox(width * 0.5f / RATIO, height * 0.5f / RATIO);
		return body(world, centerX, centerY, rotation, type, fixtureDef, polygon);
	}

	private static Body body(e world, float centerX, float centerY, float rotation, BodyDef.BodyType type,
			FixtureDef fixtureDef, Shape shape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		bodyDef.position.set(centerX / RATIO, centerY / RATIO);
		bodyDef.angle = (float) Math.toRadians(rotation);
		Body body = world.createBody(bodyDef);
		fixtureDef.shape = shape;
		body.createFixture(fixtureDef);
		// The engine's PhysicsFactory leaves the disposed shape in the FixtureDef; here it is
		// cleared, and the fixture keeps the copy Box2D made of the shape.
		fixtureDef.shape = null;
		shape.dispose();
		return body;
	}
}
