/*
 * Drives a Robolectric instance of the game activity from tests: the constructor builds and shows
 * it, run advances the paused main looper, and tap, touch and key feed input as a device would.
 * Coordinates are in the 1200 by 704 camera space with y up and are scaled to the view. Static
 * helpers walk the entity tree to find scenes, buttons and visible texts.
 */
package com.ralrovan.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.app.game.base.BaseScene;
import com.platformer.game.manager.MusicManager;
import com.platformer.game.manager.ResourcesManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Plays the game the way a player does: taps on the game's view, keys, and time on the main looper. */
final class GameDriver {
	final ActivityController<TozSuperActivity> controller;
	final TozSuperActivity activity;

	GameDriver() {
		ResourcesManager.reset(); // the manager outlives an activity: no earlier test's checkpoint
		// setup takes the activity through create, start and resume until it is visible; two more
		// seconds let the first scene load.
		controller = Robolectric.buildActivity(TozSuperActivity.class).setup();
		activity = controller.get();
		run(2);
	}

	void close() {
		// Lifecycle order for Robolectric: pause and stop before destroy.
		controller.pause().stop().destroy();
	}

	/** Moves the game on by that many seconds of frames. */
	void run(double seconds) {
		// Under the paused looper this advances the clock and runs whatever falls due; 0.1 s idles
		// 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static ResourcesManager manager() {
		return ResourcesManager.getInstance();
	}

	static BaseScene scene() {
		return MusicManager.getInstance().getCurrentScene();
	}

	/** The scene shown over the current one, innermost last. */
	static org.andengine.c.c.e topScene() {
		org.andengine.c.c.e s = scene();
		// Follows child scenes until one has none; a scene without a child is returned as it is.
		while (s.stubGetChildScene() != null)
			s = s.stubGetChildScene();
		return s;
	}

	View view() {
		return activity.getWindow().getDecorView().findViewById(android.R.id.content);
	}

	/** Touch down then up at camera coordinates (y up, 1200x704). */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.1);
	}

	void touch(int action, float x, float y) {
		View v = ((android.view.ViewGroup) view()).getChildAt(0);
		// Turned into view pixels with y down: in a 600 by 352 view, (600, 130) becomes (300,
		// 287). A view with no size yet keeps x and only flips y.
		float sx = v.getWidth() > 0 ? x * v.getWidth() / 1200f : x;
		float sy = v.getHeight() > 0 ? (704 - y) * v.getHeight() / 704f : 704 - y;
		long now = SystemClock.uptimeMillis();
		// The event is recycled after dispatch, since MotionEvent.obtain hands out pooled events.
		MotionEvent e = MotionEvent.obtain(now, now, action, sx, sy, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Taps the middle of an entity of a scene or of the HUD. */
	void tap(org.andengine.c.a_2 entity) {
		// The point halfway along the entity's M() and O(), passed through stubToScene.
		float[] p = entity.stubToScene(entity.M() / 2, entity.O() / 2);
		org.andengine.c.a_2 root = entity;
		while (root.stubParent() != null)
			root = root.stubParent();
		// Only entities whose root is not an org.andengine.b.a.a.a_2 get the camera's minimum x
		// and y subtracted before the tap.
		if (!(root instanceof org.andengine.b.a.a.a_2)) {
			p[0] -= manager().camera.stubXMin();
			p[1] -= manager().camera.stubYMin();
		}
		tap(p[0], p[1]);
	}

	void key(int keyCode, int action) {
		activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
	}

	void back() {
		key(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_DOWN);
		run(0.2);
	}

	/** Plays level 1 as a player starts it: Play on the menu, the first level button, the countdown. */
	LevelScene2 playLevelOne() {
		// The Play button's place on the menu; the first LevelButton found is level one, and four
		// seconds cover the countdown.
		tap(600, 130);
		run(1);
		tap(find(scene(), LevelButton.class).get(0));
		run(4);
		return manager().level;
	}

	/** Opens level n the way a level button does and waits out the countdown. */
	LevelScene2 playLevel(int n) {
		// Skips the menus and loads level n directly.
		MusicManager.getInstance().loadGameScene(manager().engine, n);
		run(4);
		return manager().level;
	}

	/** Taps the index-th button of that class on the innermost scene. */
	void tapOn(Class<?> button, int index) {
		tap((org.andengine.c.a_2) find(topScene(), button).get(index));
		run(0.5);
	}

	/** The texts the HUD shows. */
	static List<String> hud() {
		return texts(manager().camera.o());
	}

	/** Interstitials the ads SDK stand-in has shown so far. */
	static long adsShown() {
		// Counts log lines tagged "Ads" whose message contains "shown".
		return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.contains("shown")).count();
	}

	/** Every entity of that class under root, in attach order. */
	static <T> List<T> find(org.andengine.c.a_2 root, Class<T> type) {
		List<T> found = new ArrayList<>();
		// Depth first, each parent before its children, with root included when it matches.
		if (type.isInstance(root))
			found.add(type.cast(root));
		for (org.andengine.c.a_2 child : root.stubChildren())
			found.addAll(find(child, type));
		return found;
	}

	/** The texts shown under root. */
	static List<String> texts(org.andengine.c.a_2 root) {
		List<String> texts = new ArrayList<>();
		// Hidden text entities are left out.
		for (org.andengine.c.f.b_2 t : find(root, org.andengine.c.f.b_2.class))
			if (t.stubVisible())
				texts.add(t.stubText().toString());
		return texts;
	}
}
