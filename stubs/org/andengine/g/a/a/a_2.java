// Stands in for the AndEngine engine: HorizontalAlign.
package org.andengine.g.a.a;

public enum a_2 {
	LEFT, CENTER
}
