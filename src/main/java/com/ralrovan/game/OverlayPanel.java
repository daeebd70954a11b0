/*
 * Centred at half the camera size and as large as the camera, so 600, 352 for 1200 by 704, which
 * covers the whole view; 0.5 is passed to i().
 */
package com.ralrovan.game;

import com.platformer.game.manager.ResourcesManager;

/**
 * The full-screen dimmed layer the manager keeps for the menu's overlays.
 */
public final class OverlayPanel extends org.andengine.c.b.b {
	OverlayPanel(ResourcesManager resourcesManager, org.andengine.opengl.d.e vbo) {
		super(resourcesManager.cameraWidth / 2, resourcesManager.cameraHeight / 2, resourcesManager.cameraWidth,
				resourcesManager.cameraHeight, vbo);
		a(org.andengine.g.a.c.a_2.v);
		i(0.5f);
	}
}
