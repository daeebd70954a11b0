// Stands in for the AndEngine engine: Scene (child scene, touch areas; nothing is drawn).
package org.andengine.c.c;

import java.util.ArrayList;

/**
 * setChildScene records only the child and two flags here: the child gets no link back to this
 * scene, and modalDraw is dropped, whereas AndEngine sets the child's parent scene and uses
 * modalDraw to skip drawing this scene beneath the child.
 */
public class e extends org.andengine.c.a_2 {

	private final ArrayList<d> stubAreas = new ArrayList<d>();
	private e stubChild;
	private boolean stubModalUpdate, stubModalTouch, stubBinding;
	private d stubBound;
	private c stubListener;

	public e() {
	}

	/** setBackgroundEnabled(false): nothing is drawn. */
	public void o() {
	}

	/** setTouchAreaBindingOnActionDownEnabled(true). */
	public void p() {
		this.stubBinding = true;
	}

	/** registerTouchArea. */
	public void a(d area) {
		this.stubAreas.add(area);
	}

	/** setChildScene, not modal. */
	public void a(e child) {
		a(child, false, false, false);
	}

	/** setChildScene; a modal update pauses this scene's own update, a modal touch keeps touches from it. */
	public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		this.stubChild = child;
		this.stubModalUpdate = modalUpdate;
		this.stubModalTouch = modalTouch;
	}

	/** clearChildScene. */
	public void e() {
		this.stubChild = null;
	}

	public e stubGetChildScene() {
		return this.stubChild;
	}

	public void stubSetOnSceneTouchListener(c listener) {
		this.stubListener = listener;
	}

	protected void b(float secondsElapsed) {
		e child = this.stubChild;
		if (child == null || !this.stubModalUpdate) {
			super.b(secondsElapsed);
		}
		if (child != null) {
			child.stubUpdate(secondsElapsed);
		}
	}

	/** Delivers a touch given in this scene's coordinates. */
	public boolean stubTouch(org.andengine.e.b.a_2 event) {
		return a(event);
	}

	/** onSceneTouchEvent: the bound area, the child scene, the areas (last registered first), the listener. */
	public boolean a(org.andengine.e.b.a_2 event) {
		if (!event.f() && this.stubBound != null) {
			d bound = this.stubBound;
			if (event.g() || event.i()) {
				this.stubBound = null;
			}
			if (stubAreaTouched(event, bound)) {
				return true;
			}
		}
		e child = this.stubChild;
		if (child != null) {
			if (child.a(event)) {
				return true;
			} else if (this.stubModalTouch) {
				return false;
			}
		}
		for (int k = this.stubAreas.size() - 1; k >= 0; k--) {
			d area = this.stubAreas.get(k);
			if (area.stubContains(event.b(), event.c()) && stubAreaTouched(event, area)) {
				if (this.stubBinding && event.f()) {
					this.stubBound = area;
				}
				return true;
			}
		}
		return this.stubListener != null && this.stubListener.a(this, event);
	}

	private boolean stubAreaTouched(org.andengine.e.b.a_2 event, d area) {
		float[] p = area.stubAreaLocal(event.b(), event.c());
		return area.a(event, p[0], p[1]) || stubOnAreaTouched(event, area, p[0], p[1]);
	}

	/** The scene's own area touch listener, asked when the area did not take the touch. */
	protected boolean stubOnAreaTouched(org.andengine.e.b.a_2 event, d area, float localX, float localY) {
		return false;
	}
}
