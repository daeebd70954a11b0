// Stands in for the AndEngine Box2D extension: PhysicsWorld (wraps a real gdx-box2d World).
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;
import java.util.ArrayList;

public class e implements org.andengine.b.b.c {

	static final int VELOCITY_ITERATIONS = 8;
	static final int POSITION_ITERATIONS = 8;
	private static boolean nativesLoaded;

	protected final World world;
	private final ArrayList<b> connectors = new ArrayList<b>();

	public e(Vector2 gravity, boolean allowSleep) {
		synchronized (e.class) {
			if (!nativesLoaded) {
				Box2D.init();
				nativesLoaded = true;
			}
		}
		this.world = new World(gravity, allowSleep);
	}

	/** registerPhysicsConnector. */
	public void a(b connector) {
		this.connectors.add(connector);
	}

	/** setContactListener. */
	public void a(ContactListener listener) {
		this.world.setContactListener(listener);
	}

	public Body createBody(BodyDef def) {
		return this.world.createBody(def);
	}

	public void dispose() {
		this.connectors.clear();
		this.world.dispose();
	}

	@Override
	public void a(float secondsElapsed) {
		this.world.step(secondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		this.stubUpdateConnectors(secondsElapsed);
	}

	protected void stubUpdateConnectors(float secondsElapsed) {
		for (b connector : new ArrayList<b>(this.connectors)) {
			connector.a(secondsElapsed);
		}
	}

	@Override
	public void b_() {
	}
}
