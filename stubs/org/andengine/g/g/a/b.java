// Stands in for the AndEngine engine: an ease-out function (cubic out).
package org.andengine.g.g.a;

public class b implements EaseFunction {

	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	@Override
	public float stubApply(float progress) {
		float t = progress - 1;
		return t * t * t + 1;
	}
}
