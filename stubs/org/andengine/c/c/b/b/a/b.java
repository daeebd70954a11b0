// Stands in for the AndEngine engine: a menu item decorator (holds the item at its own position).
package org.andengine.c.c.b.b.a;

public class b extends org.andengine.c.a_2 implements org.andengine.c.c.b.b.a_2 {

	private final org.andengine.c.c.b.b.a_2 stubItem;

	public b(org.andengine.c.c.b.b.a_2 item) {
		this.stubItem = item;
		c(item);
	}

	/** getID of the item. */
	public int b() {
		return this.stubItem.b();
	}

	public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
		return this.stubItem.a(event, localX, localY);
	}

	public boolean stubContains(float sceneX, float sceneY) {
		return this.stubItem.stubContains(sceneX, sceneY);
	}

	public float[] stubAreaLocal(float sceneX, float sceneY) {
		return this.stubItem.stubAreaLocal(sceneX, sceneY);
	}
}
