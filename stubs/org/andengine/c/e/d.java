// Stands in for the AndEngine engine: ButtonSprite (normal tile 0, pressed tile 1).
package org.andengine.c.e;

public class d extends i {

	private boolean stubPressed;

	public d(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	/** onAreaTouched: down presses, up or leaving or cancel releases; always handled. */
	public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
		// No click listener is called when a press ends inside, unlike AndEngine's ButtonSprite.
		if (event.f()) {
			stubState(true);
		} else if (event.i() || !stubContains(event.b(), event.c()) || event.g()) {
			stubState(false);
		}
		return true;
	}

	/** contains is false while the button is invisible. */
	public boolean stubContains(float sceneX, float sceneY) {
		return stubVisible() && super.stubContains(sceneX, sceneY);
	}

	private void stubState(boolean pressed) {
		if (pressed != this.stubPressed) {
			this.stubPressed = pressed;
			e(pressed && au() > 1 ? 1 : 0);
		}
	}
}
