/*
 * Listener given to the map's left-scroll modifier: its two-argument a() sets the owning scene's
 * canScroll to true, and the one-argument a() does nothing.
 */
package com.ralrovan.game;

final class ScrollLeftCallback implements org.andengine.c.a.i {
    ScrollLeftCallback(ScrollLeftButton button) {
        this.button = button;
    }

    ScrollLeftButton button;

    @Override
    public void a(org.andengine.g.g.g pModifier,
                                   Object item) {
        button.currentScene.canScroll = true;
    }

    @Override
    public void a(Object item) {
    }
}
