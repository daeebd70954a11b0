// Stands in for the AndEngine TMX extension: TMXObjectGroup.
package org.andengine.d.b;

import java.util.ArrayList;

public class f {

	private final String name;
	private final ArrayList<e> objects = new ArrayList<e>();

	public f(String name) {
		this.name = name;
	}

	/** getName. */
	public String a() {
		return this.name;
	}

	/** getTMXObjects. */
	public ArrayList<e> b() {
		return this.objects;
	}
}
