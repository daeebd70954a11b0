// Stands in for the AndEngine engine: IEntity.
package org.andengine.c;

public interface c_2 {

	/** getX, getY (the centre), getWidth, getHeight, getRotation. */
	float K();

	float L();

	float M();

	float O();

	float Q();

	/** setPosition. */
	void c(float x, float y);

	/** setRotation. */
	void e(float degrees);

	/** setVisible. */
	void c(boolean visible);

	/** setIgnoreUpdate. */
	void d(boolean ignore);
}
