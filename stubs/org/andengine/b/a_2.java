// Stands in for the AndEngine engine: Engine (no renderer; frames posted on the main looper drive the update thread).
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;

public class a_2 {

	private static final long FRAME_MILLIS = 16;
	private static final float MAX_SECONDS_PER_TICK = 0.1f;

	private final org.andengine.b.a.a_2 camera;
	private final org.andengine.b.c.EngineOptions options = new org.andengine.b.c.EngineOptions();
	private final org.andengine.audio.AudioManager musicManager = new org.andengine.audio.AudioManager();
	private final org.andengine.audio.AudioManager soundManager = new org.andengine.audio.AudioManager();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final ArrayList<org.andengine.b.b.c> updateHandlers = new ArrayList<org.andengine.b.b.c>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			a_2.this.onFrame();
		}
	};
	private org.andengine.c.c.e scene;
	private d updateThread;
	private boolean running;
	private long lastFrameMillis;
	private boolean tickRequested;
	private float tickSeconds;
	private Throwable tickFailure;

	public a_2(org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	/** getEngineOptions. */
	public org.andengine.b.c.EngineOptions d() {
		return this.options;
	}

	/** getSoundManager. */
	public org.andengine.audio.AudioManager h() {
		return this.soundManager;
	}

	/** getMusicManager. */
	public org.andengine.audio.AudioManager i() {
		return this.musicManager;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return this.camera;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return this.vertexBufferObjectManager;
	}

	public org.andengine.c.c.e getScene() {
		return this.scene;
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	public void registerUpdateHandler(org.andengine.b.b.c handler) {
		this.updateHandlers.add(handler);
	}

	/** Starts the update thread (once) and the frames. */
	public void start() {
		if (this.updateThread == null) {
			this.updateThread = new d();
			this.updateThread.a(this);
			this.updateThread.setDaemon(true);
			this.updateThread.start();
		}
		if (!this.running) {
			this.running = true;
			this.lastFrameMillis = SystemClock.uptimeMillis();
			this.mainHandler.postDelayed(this.frame, FRAME_MILLIS);
		}
	}

	/** Stops the frames; the game stands still. */
	public void stop() {
		this.running = false;
		this.mainHandler.removeCallbacks(this.frame);
	}

	/** Stops the frames and ends the update thread. */
	public void onDestroy() {
		this.stop();
		if (this.updateThread != null) {
			this.updateThread.interrupt();
			try {
				this.updateThread.join(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			this.updateThread = null;
		}
	}

	private void onFrame() {
		if (!this.running) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		float seconds = Math.min(MAX_SECONDS_PER_TICK, (now - this.lastFrameMillis) / 1000f);
		this.lastFrameMillis = now;
		Throwable failure;
		// AndEngine's update thread ticks on its own loop. Here a tick runs only when this
		// main-looper frame hands one over, and the main thread waits until that tick ends. A
		// failure thrown on the update thread is rethrown here on the main thread and stops the
		// frames.
		synchronized (this) {
			this.tickSeconds = seconds;
			this.tickRequested = true;
			this.notifyAll();
			while (this.tickRequested) {
				try {
					this.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
			}
			failure = this.tickFailure;
			this.tickFailure = null;
		}
		if (failure != null) {
			this.running = false;
			throw new RuntimeException("Update thread failed", failure);
		}
		this.mainHandler.postDelayed(this.frame, FRAME_MILLIS);
	}

	/** onTickUpdate: waits for a frame, runs one tick, then hands the frame back. */
	void l() throws InterruptedException {
		float seconds;
		synchronized (this) {
			while (!this.tickRequested) {
				this.wait();
			}
			seconds = this.tickSeconds;
		}
		try {
			this.stubTick(seconds);
		} catch (RuntimeException | Error e) {
			synchronized (this) {
				this.tickFailure = e;
				this.tickRequested = false;
				this.notifyAll();
			}
			throw e;
		}
		synchronized (this) {
			this.tickRequested = false;
			this.notifyAll();
		}
	}

	/** One update: update handlers, the scene, the camera (HUD, chase, bounds). */
	private void stubTick(float seconds) {
		for (org.andengine.b.b.c handler : new ArrayList<org.andengine.b.b.c>(this.updateHandlers)) {
			handler.a(seconds);
		}
		if (this.scene != null) {
			this.scene.stubUpdate(seconds);
		}
		this.camera.stubUpdate(seconds);
	}

	/** A touch on the view, on the main thread: to the HUD in camera coordinates, then to the scene. */
	public boolean onTouch(float screenX, float screenY, int action, int viewWidth, int viewHeight) {
		float width = this.camera.stubWidth();
		float height = this.camera.j();
		boolean laidOut = viewWidth > 0 && viewHeight > 0;
		float x = laidOut ? screenX * width / viewWidth : screenX;
		float y = height - (laidOut ? screenY * height / viewHeight : screenY);
		org.andengine.b.a.a.a_2 hud = this.camera.o();
		if (hud != null && hud.stubTouch(new org.andengine.e.b.a_2(x, y, action))) {
			return true;
		}
		return this.scene != null && this.scene.stubTouch(
				new org.andengine.e.b.a_2(x + this.camera.stubXMin(), y + this.camera.stubYMin(), action));
	}
}
