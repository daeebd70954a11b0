// Stands in for the AndEngine engine: texture atlases and region factories (sizes come from the PNGs in assets).
package org.andengine.opengl.texture;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public final class Textures {

	private Textures() {
	}

	public static org.andengine.opengl.c.c.b region(Context ctx, String assetPath) {
		return tiled(ctx, assetPath, 1, 1);
	}

	public static org.andengine.opengl.c.c.c tiled(Context ctx, String assetPath, int columns, int rows) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// Only the PNG's dimensions are read; unlike AndEngine's region factories, no pixels are
		// decoded or loaded into a texture atlas.
		bounds.inJustDecodeBounds = true;
		try (InputStream in = ctx.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalStateException("Missing texture " + assetPath, e);
		}
		return new Region(bounds.outWidth / (float) columns, bounds.outHeight / (float) rows, columns * rows);
	}

	static final class Region implements org.andengine.opengl.c.c.c {

		private float width;
		private float height;
		private final int tileCount;

		Region(float width, float height, int tileCount) {
			this.width = width;
			this.height = height;
			this.tileCount = tileCount;
		}

		@Override
		public float b() {
			return this.width;
		}

		@Override
		public float c() {
			return this.height;
		}

		@Override
		public void b(float width, float height) {
			this.width = width;
			this.height = height;
		}

		@Override
		public int stubTileCount() {
			return this.tileCount;
		}
	}
}
