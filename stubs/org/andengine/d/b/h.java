// Stands in for the AndEngine TMX extension: TMXObjectProperty / TMXTileProperty.
package org.andengine.d.b;

public class h {

	private final String name;
	private final String value;

	public h(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	/** getValue. */
	public String a() {
		return this.value;
	}
}
