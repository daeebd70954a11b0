// Stands in for the AndEngine engine: ITouchArea.
package org.andengine.c.c;

public interface d {

	/** onAreaTouched, with coordinates local to the area (0..width, 0..height from the bottom-left). */
	boolean a(org.andengine.e.b.a_2 event, float localX, float localY);

	/** Whether the scene point lies inside the area. */
	boolean stubContains(float sceneX, float sceneY);

	/** Scene to area-local coordinates. */
	float[] stubAreaLocal(float sceneX, float sceneY);
}
