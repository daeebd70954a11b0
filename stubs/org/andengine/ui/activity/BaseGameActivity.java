// Stands in for the AndEngine engine: BaseGameActivity and its render view (nothing is drawn; the view feeds touches).
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseGameActivity extends Activity {

	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private org.andengine.b.a_2 engine;

	public abstract org.andengine.b.a.a_2 onCreateCamera();

	public abstract void onCreateResources();

	public abstract org.andengine.c.c.e onCreateScene();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.engine = new org.andengine.b.a_2(this.onCreateCamera());
		this.setContentView(new RenderView(this, this.engine));
		// Resources and scene are created synchronously inside onCreate, whereas AndEngine creates
		// them through callbacks once its GL surface is ready.
		this.onCreateResources();
		this.engine.setScene(this.onCreateScene());
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.engine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.engine.stop();
	}

	@Override
	protected void onDestroy() {
		this.engine.onDestroy();
		super.onDestroy();
	}

	public org.andengine.b.a_2 getEngine() {
		return this.engine;
	}

	/** getTextureManager. */
	public org.andengine.opengl.c.e o() {
		return this.textureManager;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return this.engine.getVertexBufferObjectManager();
	}

	/** Stands in for the GL surface: turns MotionEvents into engine touches. */
	static final class RenderView extends View {

		private final org.andengine.b.a_2 engine;

		RenderView(Context context, org.andengine.b.a_2 engine) {
			super(context);
			this.engine = engine;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// MotionEvent's DOWN, UP, MOVE, CANCEL and OUTSIDE share the TouchEvent codes 0..4.
			int action = event.getActionMasked();
			if (action == MotionEvent.ACTION_POINTER_DOWN) {
				action = MotionEvent.ACTION_DOWN;
			} else if (action == MotionEvent.ACTION_POINTER_UP) {
				action = MotionEvent.ACTION_UP;
			} else if (action > MotionEvent.ACTION_OUTSIDE) {
				return false;
			}
			int index = event.getActionIndex();
			this.engine.onTouch(event.getX(index), event.getY(index), action, this.getWidth(), this.getHeight());
			return true;
		}
	}
}
