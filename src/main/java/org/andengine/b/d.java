package org.andengine.b;

public class d extends Thread {

	private final org.andengine.b.b.a.a_2 b = new org.andengine.b.b.a.a_2();
	private a_2 a;
	public d() {
		super(d.class.getSimpleName());
	}

	public final void a(a_2 engine) {
		this.a = engine;
	}

	@Override
	public void run() {
		android.os.Process.setThreadPriority(this.a.d().l());
		try {
			while (true) {
				this.b.a(0.0f);
				this.a.l();
			}
		} catch (InterruptedException e) {
			// Catching InterruptedException clears the flag; restore it so the thread stays marked
			// interrupted.
			interrupt();
		}
	}
}
