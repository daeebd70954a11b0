/*
 * Container that keeps a list of ScrollingLayers and attaches each layer's sprite as a child when
 * added. On every b() call, after super.b(), it repositions all layers from camera.m().
 */
package com.platformer.game.graphics;

/** Parallax: each update moves every layer after the camera at the layer's own speed. */
public class ScrollingBackground extends org.andengine.c.a_2 {

	private final org.andengine.b.a.a_2 camera;
	private final java.util.ArrayList<ScrollingLayer> layers = new java.util.ArrayList<ScrollingLayer>();

	public ScrollingBackground(org.andengine.b.a.a_2 camera, float width) {
		this.camera = camera;
	}

	public void addLayer(ScrollingLayer layer) {
		this.layers.add(layer);
		this.c(layer.sprite);
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		for (ScrollingLayer layer : this.layers) {
			layer.scroll(this.camera.m());
		}
	}
}
