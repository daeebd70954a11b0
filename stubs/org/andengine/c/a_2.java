// Stands in for the AndEngine engine: Entity (centre anchor, y up; nothing is drawn).
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;

public class a_2 implements c_2 {

	private float stubX, stubY, stubRotation, stubScale = 1, stubAlpha = 1;
	/** Unscaled size; 0 for a plain entity, so its children are placed relative to its position. */
	protected float stubW, stubH;
	private boolean stubVisible = true, stubIgnoreUpdate;
	private int stubZ;
	private a_2 stubParent;
	private final ArrayList<a_2> stubChildren = new ArrayList<a_2>();
	private final ArrayList<org.andengine.c.a.h> stubModifiers = new ArrayList<org.andengine.c.a.h>();
	private final ArrayList<org.andengine.b.b.c> stubHandlers = new ArrayList<org.andengine.b.b.c>();

	public a_2() {
	}

	public a_2(float x, float y) {
		this.stubX = x;
		this.stubY = y;
	}

	public float K() {
		return this.stubX;
	}

	public float L() {
		return this.stubY;
	}

	public float M() {
		return this.stubW;
	}

	public float O() {
		return this.stubH;
	}

	public float Q() {
		return this.stubRotation;
	}

	public void c(float x, float y) {
		this.stubX = x;
		this.stubY = y;
	}

	/** setX. */
	public void c(float x) {
		this.stubX = x;
	}

	/** setY. */
	public void d(float y) {
		this.stubY = y;
	}

	/** setRotation, in degrees clockwise. */
	public void e(float degrees) {
		this.stubRotation = degrees;
	}

	/** setScale. */
	public void h(float scale) {
		this.stubScale = scale;
	}

	/** setAlpha. */
	public void i(float alpha) {
		this.stubAlpha = alpha;
	}

	/** An unknown float setter, with no effect here. */
	public void f(float value) {
	}

	/** setColor(Color): only its alpha matters, as nothing is drawn. */
	public void a(org.andengine.g.a.c.a_2 color) {
		this.stubAlpha = color.alpha;
	}

	/** setColor(red, green, blue): nothing is drawn. */
	public void a(float red, float green, float blue) {
	}

	/** setVisible. */
	public void c(boolean visible) {
		this.stubVisible = visible;
	}

	/** setIgnoreUpdate. */
	public void d(boolean ignore) {
		this.stubIgnoreUpdate = ignore;
	}

	/** setZIndex. */
	public void b(int z) {
		this.stubZ = z;
	}

	/** sortChildren by z-index (stable). */
	public void W() {
		Collections.sort(this.stubChildren, (p, q) -> Integer.compare(p.stubZ, q.stubZ));
	}

	/** attachChild; a child that already has a parent is moved here. */
	public void c(c_2 child) {
		// AndEngine throws an IllegalStateException when it attaches an entity that already has a
		// parent, but this stub detaches the entity from its old parent instead.
		a_2 entity = (a_2) child;
		entity.stubDetach();
		entity.stubParent = this;
		this.stubChildren.add(entity);
	}

	/** detachSelf. */
	public void U() {
		stubDetach();
	}

	private void stubDetach() {
		if (this.stubParent != null) {
			this.stubParent.stubChildren.remove(this);
			this.stubParent = null;
		}
	}

	/** detachChildren. */
	public void V() {
		for (a_2 child : this.stubChildren) {
			child.stubParent = null;
		}
		this.stubChildren.clear();
	}

	/** dispose. */
	public void ae() {
	}

	/** setCullingEnabled; nothing is drawn. */
	public void ag() {
	}

	/** A cosmetic call with no effect here. */
	public void ai() {
	}

	/** A cosmetic call with no effect here. */
	public void aj() {
	}

	/** registerEntityModifier. */
	public void a(org.andengine.c.a.h modifier) {
		this.stubModifiers.add(modifier);
	}

	/** clearEntityModifiers. */
	public void Y() {
		this.stubModifiers.clear();
	}

	/** registerUpdateHandler. */
	public void a(org.andengine.b.b.c handler) {
		this.stubHandlers.add(handler);
	}

	/** clearUpdateHandlers. */
	public void X() {
		this.stubHandlers.clear();
	}

	/** onUpdate: the per-frame entry. */
	public void stubUpdate(float secondsElapsed) {
		if (!this.stubIgnoreUpdate) {
			b(secondsElapsed);
		}
	}

	/** onManagedUpdate: modifiers, then update handlers, then children; each over a snapshot. */
	protected void b(float secondsElapsed) {
		if (!this.stubModifiers.isEmpty()) {
			for (org.andengine.c.a.h modifier : this.stubModifiers.toArray(new org.andengine.c.a.h[0])) {
				if (this.stubModifiers.contains(modifier)) {
					modifier.stubStep(secondsElapsed, this);
				}
			}
			this.stubModifiers.removeIf(org.andengine.c.a.h::stubDone);
		}
		if (!this.stubHandlers.isEmpty()) {
			for (org.andengine.b.b.c handler : this.stubHandlers.toArray(new org.andengine.b.b.c[0])) {
				if (this.stubHandlers.contains(handler)) {
					handler.a(secondsElapsed);
				}
			}
		}
		if (!this.stubChildren.isEmpty()) {
			for (a_2 child : this.stubChildren.toArray(new a_2[0])) {
				if (child.stubParent == this) {
					child.stubUpdate(secondsElapsed);
				}
			}
		}
	}

	/** preDraw; nothing is drawn. */
	protected void b(org.andengine.opengl.util.e glState, org.andengine.b.a.b camera) {
	}

	public a_2 stubParent() {
		return this.stubParent;
	}

	public boolean stubVisible() {
		return this.stubVisible;
	}

	public float stubAlpha() {
		return this.stubAlpha;
	}

	public float stubScale() {
		return this.stubScale;
	}

	public ArrayList<a_2> stubChildren() {
		return this.stubChildren;
	}

	/** Local (from the bottom-left) to scene coordinates, through every parent. */
	public float[] stubToScene(float localX, float localY) {
		float[] p = {localX, localY};
		for (a_2 e = this; e != null; e = e.stubParent) {
			float dx = (p[0] - e.stubW / 2) * e.stubScale, dy = (p[1] - e.stubH / 2) * e.stubScale;
			double r = Math.toRadians(-e.stubRotation);
			p[0] = e.stubX + (float) (dx * Math.cos(r) - dy * Math.sin(r));
			p[1] = e.stubY + (float) (dx * Math.sin(r) + dy * Math.cos(r));
		}
		return p;
	}

	/** Scene to local coordinates (0..width, 0..height from the bottom-left). */
	public float[] stubToLocal(float sceneX, float sceneY) {
		float[] p = this.stubParent == null ? new float[] {sceneX, sceneY} : this.stubParent.stubToLocal(sceneX, sceneY);
		float dx = p[0] - this.stubX, dy = p[1] - this.stubY;
		double r = Math.toRadians(this.stubRotation);
		p[0] = (float) (dx * Math.cos(r) - dy * Math.sin(r)) / this.stubScale + this.stubW / 2;
		p[1] = (float) (dx * Math.sin(r) + dy * Math.cos(r)) / this.stubScale + this.stubH / 2;
		return p;
	}

	/** The axis-aligned bounds in scene coordinates: {left, bottom, right, top}. */
	public float[] stubBounds() {
		float[] b = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
		for (int k = 0; k < 4; k++) {
			float[] p = stubToScene(k % 2 * this.stubW, k / 2 * this.stubH);
			b[0] = Math.min(b[0], p[0]);
			b[1] = Math.min(b[1], p[1]);
			b[2] = Math.max(b[2], p[0]);
			b[3] = Math.max(b[3], p[1]);
		}
		return b;
	}
}
