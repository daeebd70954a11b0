// Stands in for the AndEngine engine: Shape / RectangularShape (a sized entity that is a touch area).
package org.andengine.c.d;

public abstract class a extends org.andengine.c.a_2 implements org.andengine.c.c.d {

	protected a(float x, float y, float width, float height) {
		super(x, y);
		this.stubW = width;
		this.stubH = height;
	}

	/** onAreaTouched. */
	public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
		return false;
	}

	/** collidesWith: the scene-space bounding boxes overlap. */
	public boolean a(org.andengine.c.c_2 other) {
		// Compares axis-aligned scene bounding boxes, so rotated shapes may overlap here where
		// AndEngine, which tests the rotated outlines, finds no collision.
		float[] p = stubBounds(), q = ((org.andengine.c.a_2) other).stubBounds();
		return p[0] < q[2] && q[0] < p[2] && p[1] < q[3] && q[1] < p[3];
	}

	/** isCulled: the bounding box lies wholly outside the camera view. */
	public boolean a(org.andengine.b.a.b camera) {
		float[] p = stubBounds();
		return p[2] < camera.stubXMin() || p[0] > camera.stubXMax() || p[3] < camera.stubYMin() || p[1] > camera.stubYMax();
	}

	public float[] stubAreaLocal(float sceneX, float sceneY) {
		return stubToLocal(sceneX, sceneY);
	}

	public boolean stubContains(float sceneX, float sceneY) {
		float[] p = stubToLocal(sceneX, sceneY);
		return p[0] >= 0 && p[0] <= this.stubW && p[1] >= 0 && p[1] <= this.stubH;
	}
}
