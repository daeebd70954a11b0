/*
 * Listener given to the map's right-scroll modifier: its two-argument a() sets the owning scene's
 * canScroll back to true, and its one-argument a() does nothing.
 */
package com.ralrovan.game;

final class ScrollRightCallback implements org.andengine.c.a.i {
    ScrollRightCallback(ScrollRightButton button) {
        this.button = button;
    }

    ScrollRightButton button;

    @Override
    public void a(org.andengine.g.g.g pModifier,
                                   Object item) {
        button.currentScene.canScroll = true;
    }

    @Override
    public void a(Object item) {
    }
}
