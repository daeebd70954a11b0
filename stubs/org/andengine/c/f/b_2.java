// Stands in for the AndEngine engine: Text (holds its string; nothing is drawn).
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {

	private CharSequence stubText;

	public b_2(float x, float y, org.andengine.opengl.font.Font font, CharSequence text, org.andengine.opengl.d.e vbom) {
		this(x, y, font, text, null, vbom);
	}

	public b_2(float x, float y, org.andengine.opengl.font.Font font, CharSequence text, c options, org.andengine.opengl.d.e vbom) {
		super(x, y);
		this.stubText = text;
	}

	/** setText. */
	public void a(CharSequence text) {
		// Any length is kept here; AndEngine's Text throws when the new text exceeds the length
		// fixed at construction.
		this.stubText = text;
	}

	public CharSequence stubText() {
		return this.stubText;
	}
}
