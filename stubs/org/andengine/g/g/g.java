// Stands in for the AndEngine engine: IModifier.
package org.andengine.g.g;

public interface g {
}
