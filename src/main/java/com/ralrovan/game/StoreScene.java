/*
 * Scrollable store screen built in its constructor. It reads the saved coin count, lays out one
 * panel per shown item on a horizontally dragged container, adds a back button and publishes
 * itself on ResourcesManager with storeOpen set. The arrays itemProductIds, itemTitles,
 * itemPrices, itemPriceCoins, itemTypes and itemPowerups all share the same item positions, 0 to
 * 10, and each StoreItemButton is given its position. The touch handler drags the container
 * between scrollMin and scrollMax, and refreshCoinsText reloads the coin label from the same
 * preferences.
 */
package com.ralrovan.game;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.main.R;
import com.platformer.game.manager.ResourcesManager;


import org.andengine.c.b.b;
import org.andengine.c.f.c;

public final class StoreScene extends org.andengine.c.c.e
{
	/**
	 * Starts true, and nothing in this class changes it.
	 */
	boolean buyWindowOpen = true;
	private int visibleItems = 11;
	
	/**
	 * Drag position computed from the latest move, before it is clamped to the scroll limits.
	 */
	private float scrollTarget;
	/**
	 * X of the touch that started the current drag. A value of 0 means no drag, and the move
	 * branch tests it with > 0, so a drag that starts at x 0 or less never scrolls.
	 */
	private float dragStartX;
	
	boolean fromLevelEnd;
	
	private org.andengine.b.a_2 engine;
	org.andengine.a.a.a_2 levelMusic;
	org.andengine.c.c.e previousScene;
	
	ResourcesManager resourcesManager;
	
	private org.andengine.opengl.d.e vertexBufferManager;
	
	private org.andengine.c.a_2 scrollContainer;
	
	org.andengine.b.a.a_2 camera;
	
	private float scrollMax; // upper scroll limit
	private float scrollMin; // lower scroll limit
	
	private float scrollOrigin; // position when starting drag

	/* These are store items */
	String[] itemProductIds = new String[] {
			"remove_ads", "WATCH_VIDEO_REWARDED", "TAPJOY_OFFERWALL", null, null, null, null,
			"INVITE_FRIENDS", "unlock_world_2", "unlock_world_3", "unlock_world_4" };
	/**
	 * Both arrays are filled in the constructor from string resources, in the same order as
	 * itemProductIds.
	 */
	private String[] itemTitles, itemPrices;
	/**
	 * Coin cost per item. It is non-zero only at positions 3 to 6, the four entries with a null
	 * product id and a powerup name.
	 */
	int[] itemPriceCoins = new int[] { 0, 0, 0, 200, 300, 250, 300, 0, 0, 0, 0 };
	/**
	 * Per-item value passed to each panel image's e(...). Positions 1, 2 and 7 share the value 8.
	 */
	private int[] itemTypes = new int[] { 0, 8, 8, 1, 2, 3, 4, 8, 5, 6, 7 };
	/**
	 * Read from the ResourcesManager singleton during field initialization, before the constructor
	 * body runs. The singleton must therefore hold an activity when a StoreScene is created.
	 */
	Activity activity = ResourcesManager.getInstance().activity;
	
	int coinsCollected;
	/**
	 * The 'play_games' preferences, which hold the coin total under coinsCollectedGP.
	 */
	SharedPreferences gamePrefs;
	
	private int worldIndex;

	org.andengine.c.f.b_2 coinsText;

	String[] itemPowerups = new String[] {
			null, null, null, "mushroom", "flower", "star", "hidden_block", null, null, null, null };
	/**
	 * Set false in the constructor before the layout loop, so the filtering branch in that loop
	 * does not run during construction.
	 */
	private boolean purchasesLoaded;
	
	public StoreScene(
		org.andengine.b.a.a_2 camera,
		ResourcesManager resourcesManager,
		org.andengine.opengl.d.e vertexBufferManager,
		org.andengine.c.c.e previousScene,
		org.andengine.b.a_2 engine,
		boolean fromLevelEnd,
		int worldIndex,
		org.andengine.a.a.a_2 levelMusic)
	{
		// Titles and prices must exist before the layout loop, which reads them by item position.
		itemTitles = new String[] {
				activity.getString(R.string.store_remove_ads),
				activity.getString(R.string.store_20_coins),
				"  ",
				activity.getString(R.string.store_strawberry),
				activity.getString(R.string.store_lollipop),
				activity.getString(R.string.store_shield),
				activity.getString(R.string.store_show_hidden),
				activity.getString(R.string.store_100_coins),
				activity.getString(R.string.store_unlock_world2),
				activity.getString(R.string.store_unlock_world3),
				activity.getString(R.string.store_unlock_world4) };
		itemPrices = new String[] {
				"1$",
				"  ",
				"  ",
				activity.getString(R.string.store_200_coins),
				activity.getString(R.string.store_300_coins),
				activity.getString(R.string.store_250_coins),
				activity.getString(R.string.store_300_coins),
				activity.getString(R.string.store_free_invite),
				"0.99$",
				"0.99$",
				"0.99$" };
		dragStartX = 0f;
		
		this.fromLevelEnd = fromLevelEnd;
		this.camera = camera;
		this.resourcesManager = resourcesManager;
		this.vertexBufferManager = vertexBufferManager;
		this.previousScene = previousScene;
		this.engine = engine;
		this.worldIndex = worldIndex;
		this.levelMusic = levelMusic;
		resourcesManager.storeOpen = true;
		
		gamePrefs = ResourcesManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		// Coins default to 0 when the key has never been written.
		coinsCollected = gamePrefs.getInt("coinsCollectedGP", 0);
		purchasesLoaded = false;
		// Billing preferences are opened once and shared by every StoreItemButton.
		SharedPreferences billingPrefs = resourcesManager.activity.getSharedPreferences("in_app_billing_prefs", 0);
		
		scrollContainer = new org.andengine.c.a_2(K(), L());
		// scrollMax is read before any drag, using the same K() that the touch handler reads as
		// its origin, so the upper clamp is the container's starting value.
		scrollMax = scrollContainer.K();
		
		float scrollAreaX;
		
		this.c(camera.m() - 600f, camera.n() - 352f);
		
		o();
		StoreScrollArea scrollRect = new StoreScrollArea(this, 
				resourcesManager.storeScrollRegion,
				vertexBufferManager);
		c(scrollRect);
		
		c(scrollContainer);
		
		// The label is built with a long filler text, which the coins string set right below
		// replaces at once.
		coinsText = new org.andengine.c.f.b_2(600f,650f, this.resourcesManager.font,
				this.resourcesManager.activity.getString(R.string.score)+" XXXXXXXXXXXXXXXXX" + String.valueOf(coinsCollected),
				this.resourcesManager.vertexBufferManager);
		coinsText.a(this.resourcesManager.activity.getString(R.string.coins) + " " + String.valueOf(coinsCollected));
		c(coinsText);
		
		// set store scroll position based on the world index
		if (worldIndex == 0)
			scrollAreaX = 2475f;
		else if (worldIndex == 1)
			scrollAreaX = 1225f;
		else if (worldIndex == 2)
			scrollAreaX = -25f;
		else
			scrollAreaX = -1275f;
		// Offsets step down by 1250: worldIndex 0 gives 2475, 1 gives 1225, 2 gives -25, and any
		// other value gives -1275.
		scrollRect.c(scrollAreaX);
		
		// spaces starts at -3 and grows by one per shown panel, giving a panel x of itemStartX +
		// spaces*260. With itemStartX 150, the first three panels sit at -630, -370 and -110, and
		// with 210 the first is at -570.
		int spaces = -3;
		int itemStartX = resourcesManager.compactLayout ? 210 : 150;
		for (int i = 0; i < itemProductIds.length; ++i)
		{
			boolean skippingItem = false;
			if (purchasesLoaded)
			{
				// only show the items that need no purchase
				if (itemProductIds[i] != null && (
					itemProductIds[i].equals("INVITE_FRIENDS") ||
					itemProductIds[i].equals("TAPJOY_OFFERWALL") ||
					itemProductIds[i].equals("WATCH_VIDEO_REWARDED") ||
					itemProductIds[i].equals("mushroom") ||
					itemProductIds[i].equals("flower") ||
					itemProductIds[i].equals("star")))
					;// nothing
				else
					skippingItem = true;
			}
			
			// Outside compactLayout every unskipped item gets a panel. In compactLayout only the
			// four entries with a null product id do, which are the coin-priced powerups.
			if (!skippingItem)
				if ((resourcesManager.compactLayout && (itemProductIds[i] == null)) ||
					!resourcesManager.compactLayout)
			{
				final b itemBg = new b(
						itemStartX + spaces * 260,
						400f, 220f, 400f,
						vertexBufferManager);
				itemBg.a(org.andengine.g.a.c.a_2.v);
				itemBg.i(0.50f);
				scrollContainer.c(itemBg);
				
				// Inside each panel, the image is placed at M()/2 and 4*O()/6. The title goes at
				// 7/8, the price at 3/8 and the button at 1/8 of O().
				org.andengine.c.e.i itemImage = new org.andengine.c.e.i(
						itemBg.M()/2.0f,
						4*(itemBg.O()/6.0f),
						this.resourcesManager.storeItemsRegion,
						vertexBufferManager);
				itemImage.e(itemTypes[i]);
				itemImage.h(1.4f);
				itemBg.c(itemImage);
				
				org.andengine.c.f.b_2 itemTitleText = new org.andengine.c.f.b_2(itemBg.M()/2.0f, 7*(itemBg.O()/8.0f),
					resourcesManager.font,
					itemTitles[i],
					new c(org.andengine.g.a.a.a_2.CENTER), vertexBufferManager);
				itemTitleText.h(0.7f);
				itemBg.c(itemTitleText);
				
				org.andengine.c.f.b_2 itemPriceText = new org.andengine.c.f.b_2(itemBg.M()/2.0f, 3*(itemBg.O()/8.0f),
						resourcesManager.font,
						itemPrices[i],
						new c(org.andengine.g.a.a.a_2.CENTER), vertexBufferManager);
				itemPriceText.h(0.7f);
				itemBg.c(itemPriceText);
				
				// The button gets the item position i rather than the panel count, so it still
				// indexes the arrays correctly when earlier items were skipped.
				final StoreItemButton itemBtn = new StoreItemButton(
						this,
						itemBg.M()/2.0f,
						1*(itemBg.O()/8.0f),						
						resourcesManager.itemBackgroundRegion,
						vertexBufferManager,
						i,
						billingPrefs);
				
				a(itemBtn);
				itemBg.c(itemBtn);
				// spaces advances only when a panel is created, so skipped items leave no gap.
				++spaces;
				
				// scrollMin is recomputed for each panel, so after the loop it reflects the last
				// panel added. For a K() of 1500 it is -(150 + 300) = -450.
				scrollMin = -(150f + (itemBg.K() - 1200f));
			}
		}
		
		// The back button is registered with a(...) and attached to the scene itself, not the
		// container, so it does not move with the drag.
		org.andengine.c.e.d backBtn = new BackButton(this,
				resourcesManager.backRegion, vertexBufferManager);
		backBtn.h(0.7f);
		a(backBtn);
		c(backBtn);
		
		// Published on ResourcesManager alongside storeOpen, which is set to true above.
		resourcesManager.storeScene = this;
		
		p();
	}
	
	// runs a store UI task with the given text on the UI thread
	static void showOnUiThread(StoreScene storeScene, String text)
	{
		// ToastRunnable receives the scene and the text, and the activity queues it on its UI
		// thread.
		storeScene.resourcesManager.activity.runOnUiThread(new ToastRunnable(storeScene, text));
	}
	
	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent)
	{
		// An event passing f() records the touch x and the container's current K() as the drag
		// origin. An event passing g() zeroes dragStartX, and one passing h() moves the container.
		if (pSceneTouchEvent.f())
		{
			dragStartX = pSceneTouchEvent.b();
			scrollOrigin = scrollContainer.K();
		}
		else if (pSceneTouchEvent.g())
		{
			dragStartX = 0f;
		}
		else if (pSceneTouchEvent.h())
		{
			if (dragStartX > 0f)
			{
				// For example, with origin 100, a drag start at x 500 and the current x at 450,
				// scrollTarget is 50.
				scrollTarget = scrollOrigin - (dragStartX - pSceneTouchEvent.b());
				// A target at or above the origin is clamped to scrollMax, and one below it to
				// scrollMin. For example, with scrollMin -450 a target of -500 sets -450.
				if (scrollTarget >= scrollOrigin)
				{
					if (scrollTarget <= scrollMax)
						scrollContainer.c(scrollTarget);
					else
						scrollContainer.c(scrollMax);
				}
				else
				{
					if (scrollTarget >= scrollMin)
						scrollContainer.c(scrollTarget);
					else
						scrollContainer.c(scrollMin);
				}
			}
		}
		
		// The superclass result is returned after this scene's own handling for every event.
		return super.a(pSceneTouchEvent);
	}
	
	// reloads the saved coin count into the label
	public final void refreshCoinsText()
	{
		// Uses the same key and default as the constructor, so a missing key shows 0.
		coinsCollected = gamePrefs.getInt("coinsCollectedGP", 0);
		coinsText.a(this.resourcesManager.activity.getString(R.string.coins) + " " + String.valueOf(coinsCollected));
	}
}
