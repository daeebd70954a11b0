// Stands in for the AndEngine engine: Font (made from a typeface; nothing is drawn, so nothing is kept).
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	public Font(Typeface typeface, float size, int color) {
	}
}
