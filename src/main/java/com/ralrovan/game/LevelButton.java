/*
 * Level tile on the level select grid that starts a level after a down followed by an up. The down
 * plays the click sound and sets pressed. The later up calls f() on the scene's menu music,
 * releases the scene, stores the level number and passes it to MusicManager.loadGameScene. The
 * world, column and row are kept only to compute that number.
 */
package com.ralrovan.game;

import android.view.MotionEvent;

import com.platformer.game.manager.MusicManager;

import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class LevelButton extends d {
  final LevelSelectScene currentScene;
  private final int world;
  private final int columnIndex;
  private final int rowIndex;
  /**
   * Set on down and never reset in this class, so an up starts a level only after this button has
   * seen a down.
   */
  boolean pressed = false;

  LevelButton(LevelSelectScene currentScene, float posX, float posY,
      c textureRegion, org.andengine.opengl.d.e vbom, int worldIndex, int column, int row) {
    super(posX, posY, textureRegion, vbom);
    this.currentScene = currentScene;
    this.world = worldIndex;
    this.columnIndex = column;
    this.rowIndex = row;
  }

  @Override
  public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
      float pTouchAreaLocalX, float pTouchAreaLocalY) {
    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    // The case labels are MotionEvent's 0 (down) and 1 (up). Any other action returns false and is
    // not consumed.
    switch (pSceneTouchEvent.e()) {
      case MotionEvent.ACTION_DOWN:
        if(currentScene.resourcesManager.clickSound != null) currentScene.resourcesManager.clickSound.e();
        pressed = true;
        break;
      case MotionEvent.ACTION_UP:
        if (pressed) {
          currentScene.menuMusic.f();
          currentScene.resourcesManager.activeLevelSelect = null;
          currentScene.resourcesManager.releaseScene(currentScene);
          // This is the same formula the scene uses for layout. World 2, column 0, row 3 gives 40
          // + 1 + 15 = 56, which is stored here and also passed to loadGameScene.
          currentScene.resourcesManager.currentLevel = world * 20 + (columnIndex + 1) + rowIndex * 5;
          MusicManager.getInstance().loadGameScene(currentScene.engine, world*20+(columnIndex + 1) + rowIndex * 5);
        }
        break;
      default:
        return false;
    }

    // Both down and up end here as consumed, whether or not pressed was set.
    return true;
  }
}
