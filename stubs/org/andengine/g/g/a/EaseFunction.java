// Stands in for the AndEngine engine: IEaseFunction.
package org.andengine.g.g.a;

public interface EaseFunction {

	/** Maps progress 0..1 to eased progress 0..1. */
	float stubApply(float progress);
}
