package com.game.entity;

import android.util.Log;

import com.platformer.game.manager.ResourcesManager;

import java.util.Random;

public abstract class TimedSpawner extends org.andengine.c.e.a_2 {

	private org.andengine.b.a.a_2 camera;
	Random random;
	public TimedSpawner(float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vertexBuffer,
			org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, vertexBuffer);
		ag();
		h(1.1f);
		this.camera = camera;
		d(pY - 150);
		spawnedFlag = false;
		random = new Random();
	}

	private boolean spawned = false;
	private boolean spawnedFlag;
	private boolean paused = false;

	@Override
	protected final void b(float secondsElapsed) {
		super.b(secondsElapsed);
		// spawnedFlag makes this fire only once. The distance test is one-sided, so any K() -
		// camera.m() below 1200 qualifies, negatives included. The delay lies in [0, 1).
		if (!ResourcesManager.getInstance().level.paused
				&& !spawnedFlag
				&& K() - camera.m() < 1200) {
			a(100L);
			spawnedFlag = true;
			float delay = ResourcesManager.getInstance().random.nextFloat();
			Log.e("f", "f " + delay + "   " + (1+2*delay));
			a(new org.andengine.b.b.b.b(delay,
					new SpawnSequenceCallback(this)));
		}
		// onFrame runs every frame, not only when spawning.
		onFrame();
	}

	public abstract void onFrame();

}
