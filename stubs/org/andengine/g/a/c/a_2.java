// Stands in for the AndEngine engine: Color.
package org.andengine.g.a.c;

public class a_2 {

	/** WHITE. */
	public static final a_2 u = new a_2(1, 1, 1, 1);
	/** BLACK. */
	public static final a_2 v = new a_2(0, 0, 0, 1);
	/** TRANSPARENT. */
	public static final a_2 C = new a_2(0, 0, 0, 0);

	/** Only the alpha is read: nothing is drawn. */
	public final float alpha;

	public a_2(float red, float green, float blue, float alpha) {
		// Red, green and blue are dropped; AndEngine's Color keeps all four channels.
		this.alpha = alpha;
	}
}
