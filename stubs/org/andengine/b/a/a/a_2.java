// Stands in for the AndEngine engine: HUD (a scene in camera coordinates).
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.c.e {

	public void hide() {
		this.d(-1000);
	}
}
