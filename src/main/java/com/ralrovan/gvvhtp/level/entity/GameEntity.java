package com.ralrovan.gvvhtp.level.entity;

import com.ralrovan.game.LevelScene2;
import com.platformer.game.manager.ResourcesManager;
import org.andengine.c.e.a_2;

/**
 * Base for items that add to the level's coins and run onLogicUpdate every frame.
 */
public abstract class GameEntity extends a_2 {

	LevelScene2 level;

	public GameEntity(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.ag();
		this.a(new long[] { 200L, 200L, 200L, 200L, 0L, 0L, 0L, 0L });
		// The scene is read once here, so later changes to ResourcesManager.level don't reach this entity.
		this.level = ResourcesManager.getInstance().level;
	}

	/** Called on every update. */
	public abstract void onLogicUpdate();

	/** Counts this entity on the current scene and takes it out of play. */
	public final void collect() {
		// Each call adds one, so calling collect twice counts the entity twice.
		this.level.coins++;
		this.level.refreshCoinText();
		this.Y();
		this.c(false);
		this.d(true);
	}

	@Override
	protected final void b(final float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		this.onLogicUpdate();
	}

	@Override
	protected final void b(final org.andengine.opengl.util.e pGLState,
			final org.andengine.b.a.b pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}
}
