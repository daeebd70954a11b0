/*
 * Turns drags on the level select into one-world scrolls. A drag past SWIPE calls scroll, which
 * changes currentWorld, blocks further scrolls through canScroll and moves the layer and the map.
 * When the map's move finishes, scrolling opens again.
 */
package com.app.game.panels;

import com.ralrovan.game.LevelSelectScene;

/**
 * Swipes on the level select: a horizontal drag of more than SWIPE moves to the next or previous
 * world the way the arrow buttons do, while scrolling is allowed.
 */
public final class SceneTouchController implements org.andengine.c.c.c, org.andengine.c.a.i {
	private static final float SWIPE = 150f;
	private final LevelSelectScene scene;
	/** Where the drag started, -1 when no drag can scroll. */
	private float startX = -1;

	public SceneTouchController(org.andengine.opengl.d.e vbo, LevelSelectScene scene, org.andengine.c.a_2 levelScene) {
		this.scene = scene;
		scene.stubSetOnSceneTouchListener(this);
	}

	@Override
	public boolean a(org.andengine.c.c.e pScene, org.andengine.e.b.a_2 pSceneTouchEvent) {
		if (pSceneTouchEvent.f()) {
			startX = pSceneTouchEvent.b();
		} else if (pSceneTouchEvent.h() && startX >= 0 && scene.canScroll) {
			float dx = pSceneTouchEvent.b() - startX;
			// Start 600 and now 400 give dx -200, which passes -150 and calls scroll(1), unless
			// already at world 3, so worlds stay within 0 to 3.
			if (dx < -SWIPE && scene.currentWorld < 3) {
				scroll(1);
			} else if (dx > SWIPE && scene.currentWorld > 0) {
				scroll(-1);
			}
		} else if (pSceneTouchEvent.g()) {
			startX = -1;
		}
		return true;
	}

	/** One world to the right (1) or left (-1): the layer moves 1200 and the map 1250. */
	private void scroll(int direction) {
		// Clearing startX stops the same drag from scrolling a second time.
		startX = -1;
		scene.currentWorld += direction;
		scene.canScroll = false;
		scene.levelLayer.a(new org.andengine.c.a.l(scene.levelLayer.K(), scene.levelLayer.K() - direction * 1200,
				org.andengine.g.g.a.d.a()));
		// Only the map's modifier reports to this listener, so canScroll returns when the map
		// stops, not the layer.
		scene.levelMap.a(new org.andengine.c.a.l(scene.levelMap.K(), scene.levelMap.K() - direction * 1250, this,
				org.andengine.g.g.a.d.a()));
	}

	@Override
	public void a(Object item) {
	}

	/** The map's move ended: scrolling is allowed again. */
	@Override
	public void a(org.andengine.g.g.g modifier, Object item) {
		scene.canScroll = true;
	}
}
