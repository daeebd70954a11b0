// Stands in for the AndEngine engine: BoundCamera.
package org.andengine.b.a;

public class a_2 extends b {

	private float boundsXMin;
	private float boundsXMax;
	private float boundsYMax;
	private boolean boundsEnabled;

	public a_2(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	/** setBounds (yMin is 0). */
	public void a(float xMin, float xMax, float yMax) {
		this.boundsXMin = xMin;
		this.boundsXMax = xMax;
		this.boundsYMax = yMax;
	}

	/** setBoundsEnabled. */
	public void a(boolean enabled) {
		this.boundsEnabled = enabled;
	}

	/** getBoundsXMin. */
	public float b() {
		return this.boundsXMin;
	}

	/** getBoundsXMax. */
	public float c() {
		return this.boundsXMax;
	}

	/** getBoundsYMax. */
	public float d() {
		return this.boundsYMax;
	}

	@Override
	public void a(float centerX, float centerY) {
		super.a(centerX, centerY);
		if (this.boundsEnabled) {
			this.centerX = clamp(centerX, this.boundsXMin, this.boundsXMax, this.stubWidth());
			this.centerY = clamp(centerY, 0, this.boundsYMax, this.j());
		}
	}

	private static float clamp(float center, float min, float max, float size) {
		if (max - min <= size) {
			return (min + max) / 2;
		}
		return Math.max(min + size / 2, Math.min(max - size / 2, center));
	}
}
