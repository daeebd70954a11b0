// Stands in for the AndEngine engine: VertexBufferObjectManager.
package org.andengine.opengl.d;

public class e {
}
