// Stands in for the AndEngine engine: TouchEvent.
package org.andengine.e.b;

public class a_2 {

	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;
	public static final int ACTION_OUTSIDE = 4;

	private final float x;
	private final float y;
	private final int action;

	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float b() {
		return this.x;
	}

	public float c() {
		return this.y;
	}

	public int e() {
		return this.action;
	}

	public boolean f() {
		return this.action == ACTION_DOWN;
	}

	public boolean g() {
		return this.action == ACTION_UP;
	}

	public boolean h() {
		return this.action == ACTION_MOVE;
	}

	public boolean i() {
		return this.action == ACTION_CANCEL;
	}

	public boolean j() {
		return this.action == ACTION_OUTSIDE;
	}
}
