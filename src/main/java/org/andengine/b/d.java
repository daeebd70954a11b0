/*
 * A named thread that loops without end, calling the handler then the engine each pass, until an
 * InterruptedException stops it and re-sets the interrupt flag. a must set the engine before
 * start, since run reads it first.
 */
package org.andengine.b;

public class d extends Thread {

	private final org.andengine.b.b.a.a_2 runnableHandler = new org.andengine.b.b.a.a_2();
	private a_2 engine;
	public d() {
		super(d.class.getSimpleName());
	}

	public final void a(a_2 engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		android.os.Process.setThreadPriority(this.engine.d().l());
		try {
			while (true) {
				this.runnableHandler.a(0.0f);
				this.engine.l();
			}
		} catch (InterruptedException e) {
			interrupt();
		}
	}
}
