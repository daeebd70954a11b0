// Stands in for the AndEngine engine: RunnableHandler.
package org.andengine.b.b.a;

import java.util.ArrayList;

public class a_2 implements org.andengine.b.b.c {

	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();

	public synchronized void post(Runnable runnable) {
		this.runnables.add(runnable);
	}

	@Override
	public void a(float secondsElapsed) {
		ArrayList<Runnable> pending;
		synchronized (this) {
			pending = new ArrayList<Runnable>(this.runnables);
			this.runnables.clear();
		}
		for (Runnable runnable : pending) {
			runnable.run();
		}
	}

	@Override
	public synchronized void b_() {
		this.runnables.clear();
	}
}
