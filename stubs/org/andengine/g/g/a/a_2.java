// Stands in for the AndEngine engine: an ease-in function (cubic in).
package org.andengine.g.g.a;

public class a_2 implements EaseFunction {

	private static final a_2 INSTANCE = new a_2();

	public static a_2 a() {
		return INSTANCE;
	}

	@Override
	public float stubApply(float progress) {
		return progress * progress * progress;
	}
}
