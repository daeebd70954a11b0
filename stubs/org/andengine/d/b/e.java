// Stands in for the AndEngine TMX extension: TMXObject.
package org.andengine.d.b;

public class e {

	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final j properties = new j();

	public e(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int a() {
		return this.x;
	}

	public int b() {
		return this.y;
	}

	public int c() {
		return this.width;
	}

	public int d() {
		return this.height;
	}

	/** getTMXObjectProperties. */
	public j e() {
		return this.properties;
	}
}
