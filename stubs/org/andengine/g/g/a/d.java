// Stands in for the AndEngine engine: an ease-out function (sine out).
package org.andengine.g.g.a;

public class d implements EaseFunction {

	private static final d INSTANCE = new d();

	public static d a() {
		return INSTANCE;
	}

	@Override
	public float stubApply(float progress) {
		return (float) Math.sin(progress * Math.PI / 2);
	}
}
