// Stands in for the AndEngine engine: MathUtils.
package org.andengine.g.f;

public class a_2 {

	/** degToRad. */
	public static float b(float degrees) {
		return (float) Math.toRadians(degrees);
	}
}
