// Stands in for the AndEngine engine: MenuScene (an up on an item is a click).
package org.andengine.c.c.b;

public class a_2 extends org.andengine.c.c.e {

	private b_2 stubListener;

	/**
	 * The camera argument is ignored here, whereas AndEngine's MenuScene, a camera scene, stores
	 * it.
	 */
	public a_2(org.andengine.b.a.b camera) {
	}

	/** addMenuItem: attached and touchable. */
	public void a(org.andengine.c.c.b.b.a_2 item) {
		c(item);
		a((org.andengine.c.c.d) item);
	}

	/** buildAnimations; the code places the items itself. */
	public void f() {
	}

	/** setOnMenuItemClickListener. */
	public void a(b_2 listener) {
		this.stubListener = listener;
	}

	protected boolean stubOnAreaTouched(org.andengine.e.b.a_2 event, org.andengine.c.c.d area, float localX, float localY) {
		if (event.g()) {
			return this.stubListener != null && this.stubListener.a((org.andengine.c.c.b.b.a_2) area);
		}
		return !event.i();
	}
}
