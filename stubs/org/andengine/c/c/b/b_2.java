// Stands in for the AndEngine engine: MenuScene.IOnMenuItemClickListener.
package org.andengine.c.c.b;

public interface b_2 {

	/** onMenuItemClicked. */
	boolean a(org.andengine.c.c.b.b.a_2 item);
}
