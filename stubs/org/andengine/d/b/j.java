// Stands in for the AndEngine TMX extension: TMXProperties (in file order).
package org.andengine.d.b;

import java.util.ArrayList;

public class j extends ArrayList<h> {
}
