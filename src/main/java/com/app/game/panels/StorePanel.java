/*
 * Holds a StoreScene built from host's camera, resources and engine, with this panel passed in.
 * The saved menuScene is handed back to host whenever the e() override runs.
 */
package com.app.game.panels;

import com.ralrovan.game.MainMenuScene;
import com.ralrovan.game.StoreScene;

/**
 * The main menu's store: the store scene shown over the menu. When the store's back button clears
 * it, the menu's own child scene (its buttons) is set again.
 */
public final class StorePanel extends org.andengine.c.c.e {
	private final MainMenuScene host;
	private final org.andengine.c.c.b.a_2 menuScene;

	public StorePanel(org.andengine.opengl.d.e vbo, MainMenuScene host, org.andengine.c.c.b.a_2 menuScene) {
		this.host = host;
		this.menuScene = menuScene;
		o();
		a(new StoreScene(host.camera, host.resourcesManager, vbo, this, host.engine, false, 0, null), false, true,
				true);
	}

	@Override
	public void e() {
		super.e();
		// super.e() runs first, so the panel's own handling is done before host gets menuScene
		// back.
		host.a(menuScene);
	}
}
