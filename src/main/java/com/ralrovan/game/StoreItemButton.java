/*
 * Store entry for one item index. A touch where f() is true sets pressed and opens the scene's
 * buyWindowOpen, and TouchLockReleaser closes it 0.3 s later. A g() inside that window either maps
 * the item's product id to TozSuperActivity.actionCode, with event logging, or spends coins to
 * unlock the power-up flag stored in prefs. A coin purchase saves the new total to gamePrefs,
 * refreshes coinsText and shows a success message through StoreScene.showOnUiThread.
 */
package com.ralrovan.game;

import android.content.SharedPreferences;
import android.util.Log;

import com.app.main.R;
import com.tracking.events.EventLogger;

import org.andengine.b.b.b.b;
import org.andengine.c.e.d;
import org.andengine.opengl.c.c.c;

final class StoreItemButton extends d
{
  boolean pressed = false;
  /**
   * index selects the same slot in itemProductIds, itemPriceCoins and itemPowerups.
   */
  private final int index;
  private final SharedPreferences prefs;
  final StoreScene scene;

  StoreItemButton(StoreScene scene, float x, float y, c region, org.andengine.opengl.d.e vbo, int index, SharedPreferences prefs)
  {
    super(x, y, region, vbo);
    this.scene = scene;
    this.index = index;
    this.prefs = prefs;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
  {
    if (pSceneTouchEvent.f())
    {
      this.pressed = true;
      // buyWindowOpen lives on the scene, so one press opens the window for every item button in
      // the store.
      this.scene.buyWindowOpen = true;
      // the flag is cleared again after 0.3 s
      a(new b(0.3F, new TouchLockReleaser(this)));
    }
    else
    {
      // A purchase runs only if f() set pressed earlier and buyWindowOpen is still true. Once the
      // timer clears it, g() does nothing.
      if ((pSceneTouchEvent.g()) && (this.pressed) && (this.scene.buyWindowOpen))
      {
        if (this.scene.resourcesManager.clickSound != null)
          this.scene.resourcesManager.clickSound.e();
        // A non-null product id marks an item handled through actionCode. A null id means the item
        // is bought with coins.
        if (this.scene.itemProductIds[this.index] != null)
        {
          if (this.scene.itemProductIds[this.index].equals("INVITE_FRIENDS"))
          {
            TozSuperActivity.actionCode = "1";
            EventLogger.log("coins_500");
          }
          else if (this.scene.itemProductIds[this.index].equals("WATCH_VIDEO_REWARDED"))
            Log.e("Store", "Watch video");
          else
          {
            String productId = this.scene.itemProductIds[this.index];
            System.out.println(productId);
            // These are separate if statements, but the ids are distinct, so at most one matches;
            // an unknown id is only printed.
            if (productId.equals("mushroom"))
              TozSuperActivity.actionCode = "1";
            if (productId.equals("flower"))
              TozSuperActivity.actionCode = "1";
            if (productId.equals("remove_ads"))
              TozSuperActivity.actionCode = "1";
            if (productId.equals("unlock_world_2"))
            {
              TozSuperActivity.actionCode = "2";
              EventLogger.log("unlock_world_2");
            }
            if (productId.equals("unlock_world_3"))
            {
              TozSuperActivity.actionCode = "3";
              EventLogger.log("unlock_world_3");
            }
            if (productId.equals("unlock_world_4"))
            {
              TozSuperActivity.actionCode = "4";
              EventLogger.log("unlock_world_4");
            }
          }
        }
        else if (this.scene.coinsCollected >= this.scene.itemPriceCoins[this.index])
        {
          // An exact balance is enough: 500 coins buys a 500-coin item and leaves 0.
          this.scene.coinsCollected = (this.scene.coinsCollected - this.scene.itemPriceCoins[this.index]);
          // commit() writes the preference synchronously, before the text and the power-up flag
          // are updated.
          this.scene.gamePrefs.edit().putInt("coinsCollectedGP", this.scene.coinsCollected).commit();
          this.scene.coinsText.a(this.scene.resourcesManager.activity.getString(R.string.coins) + " " + this.scene.coinsCollected);
          this.prefs.edit().putBoolean(this.scene.itemPowerups[this.index], true).commit();
          StoreScene.showOnUiThread(this.scene, this.scene.resourcesManager.activity.getString(R.string.store_purchase_successfull));
        }
        else
        {
          // With too few coins nothing is bought or saved; only actionCode is set.
          TozSuperActivity.actionCode = "1";
        }
      }
      else if (pSceneTouchEvent.j())
        this.pressed = false;
      else if (pSceneTouchEvent.i())
        this.pressed = false;
    }
    // This is the only call to super.a, made after the purchase logic has run.
    return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
  }
}
