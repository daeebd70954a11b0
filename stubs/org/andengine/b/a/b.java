// Stands in for the AndEngine engine: Camera.
package org.andengine.b.a;

public class b {

	protected float centerX;
	protected float centerY;
	private final float width;
	private final float height;
	private org.andengine.b.a.a.a_2 hud;
	private org.andengine.c.c_2 chaseEntity;

	public b(float x, float y, float width, float height) {
		this.centerX = x + width / 2;
		this.centerY = y + height / 2;
		this.width = width;
		this.height = height;
	}

	public float stubWidth() {
		return this.width;
	}

	/** getHeight. */
	public float j() {
		return this.height;
	}

	public float stubXMin() {
		return this.centerX - this.width / 2;
	}

	public float stubXMax() {
		return this.centerX + this.width / 2;
	}

	public float stubYMin() {
		return this.centerY - this.height / 2;
	}

	public float stubYMax() {
		return this.centerY + this.height / 2;
	}

	/** getCenterX. */
	public float m() {
		return this.centerX;
	}

	/** getCenterY. */
	public float n() {
		return this.centerY;
	}

	public float getCenterX() {
		return this.centerX;
	}

	/** getHUD. */
	public org.andengine.b.a.a.a_2 o() {
		return this.hud;
	}

	/** setHUD. */
	public void a(org.andengine.b.a.a.a_2 hud) {
		this.hud = hud;
	}

	/** setChaseEntity. */
	public void a(org.andengine.c.c_2 chaseEntity) {
		this.chaseEntity = chaseEntity;
	}

	/** setCenter. */
	public void a(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	/** Camera.onUpdate: the chase entity (and bounds), then the HUD. */
	public void stubUpdate(float secondsElapsed) {
		if (this.chaseEntity != null) {
			this.a(this.chaseEntity.K(), this.chaseEntity.L());
		}
		if (this.hud != null) {
			this.hud.stubUpdate(secondsElapsed);
		}
	}
}
