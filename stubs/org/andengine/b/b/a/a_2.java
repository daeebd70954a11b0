// Stands in for the AndEngine engine: RunnableHandler. The update thread runs it each loop; nothing in
// the game posts runnables to it, so it holds none.
package org.andengine.b.b.a;

public class a_2 implements org.andengine.b.b.c {

	@Override
	public void a(float secondsElapsed) {
	}

	@Override
	public void b_() {
	}
}
