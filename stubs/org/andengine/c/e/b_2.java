// Stands in for the AndEngine engine: AnimatedSprite.IAnimationListener.
package org.andengine.c.e;

public interface b_2 {

	/** onAnimationFinished. */
	void a();

	/** onAnimationFrameChanged. */
	void a(int frameIndex);

	/** onAnimationStarted. */
	void b();

	/** onAnimationLoopFinished. */
	void c();
}
