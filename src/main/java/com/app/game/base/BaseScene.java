/*
 * Base of the full-screen scenes. The constructor copies the ResourcesManager singleton's handles
 * into public fields and then calls onCreateScene, so scene building can use them. Subclasses also
 * handle keys and report their SceneType.
 */
package com.app.game.base;

import android.view.KeyEvent;

import com.app.game.manager.SceneType;
import com.platformer.game.manager.ResourcesManager;
import com.ralrovan.game.TozSuperActivity;

/**
 * The base of the full-screen scenes. The manager's handles are copied before onCreateScene()
 * builds the scene.
 */
public abstract class BaseScene extends org.andengine.c.c.e {
	public ResourcesManager resourcesManager;
	public org.andengine.opengl.d.e vbo;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.b.a_2 engine;
	public TozSuperActivity activity;

	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.vbo = this.resourcesManager.vertexBufferManager;
		this.camera = this.resourcesManager.camera;
		this.engine = this.resourcesManager.engine;
		this.activity = this.resourcesManager.activity;
		// This runs inside the superclass constructor, before the subclass's field initializers,
		// so values those initializers set are not there yet.
		onCreateScene();
	}

	public abstract void onCreateScene();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract SceneType getSceneType();

	/** The back key. */
	public abstract void onDestroyScene();

	/** The scene is being replaced. */
	public abstract void onPause();
}
