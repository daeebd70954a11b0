/*
 * Every frame it checks, once only, whether the player touches it while alive, not stuck and
 * ready(). It then calls enter and starts a 0.35 s timer with itself as the callback, and that
 * callback runs teleport and then finishTeleport. Subclasses change ready, enter and teleport to
 * send the player elsewhere.
 */
package com.ralrovan.game;

/**
 * Touching it takes the player out of the bonus area: the screen fades, and the player drops in
 * at fallX with the camera back on the main level.
 */
class BonusExitArea extends org.andengine.c.b.b implements org.andengine.b.b.b.a_2 {

	final LevelScene2 scene;
	/**
	 * Set on the first trigger and never cleared, so each area fires at most once.
	 */
	private boolean used;

	BonusExitArea(LevelScene2 scene, float x, float y, org.andengine.opengl.d.e vbo) {
		// The default width is 64; the height is always 32.
		this(scene, x, y, 64, vbo);
	}

	BonusExitArea(LevelScene2 scene, float x, float y, float width, org.andengine.opengl.d.e vbo) {
		super(x, y, width, 32, vbo);
		this.scene = scene;
	}

	/** Whether the area takes the player now; it is checked while the player touches it. */
	boolean ready() {
		return true;
	}

	/** Starts the fade; the player waits out of play until teleport(). */
	void enter() {
		this.scene.player.prepareForTeleport();
		this.scene.fadeScreen();
	}

	/** Moves the player once the screen is dark. */
	void teleport() {
		this.scene.cloudLayer.c(false);
		this.scene.camera.a(0, this.scene.levelWidth, this.scene.camera.d());
		// The body goes to fallX / 32 across and 600 / 32 = 18.75 up, whatever height the player
		// had before.
		this.scene.player.getBody().setTransform(this.scene.fallX / 32, 600f / 32, 0);
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		if (!this.used && this.scene.player.a(this) && !this.scene.player.dead && !this.scene.player.stuck && this.ready()) {
			// Set before enter, so a later frame during the fade cannot start a second teleport.
			this.used = true;
			this.enter();
			this.scene.a(new org.andengine.b.b.b.b(0.35f, this));
		}
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		this.teleport();
		this.scene.player.finishTeleport();
	}
}
