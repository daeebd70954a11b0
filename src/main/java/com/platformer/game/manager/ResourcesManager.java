/*
 * Holds one eagerly built instance that the activity fills in through prepare before any load
 * method runs, because region and tiled find assets through the stored activity. A scene calls the
 * load method for its area on the way in and the matching unload method on the way out. The unload
 * methods only drop references, while loadGameResources keeps its set for the rest of the process.
 * The public flags, checkpoint values and scene references are the state shared by the activity,
 * the scenes and the level's handlers, and reset clears the part that belongs to a single run.
 */
package com.platformer.game.manager;

import android.graphics.Color;
import android.graphics.Typeface;

import com.ralrovan.game.CountdownScene;
import com.ralrovan.game.LevelScene2;
import com.ralrovan.game.LevelSelectScene;
import com.ralrovan.game.OverlayPanel;
import com.ralrovan.game.StoreScene;
import com.ralrovan.game.TozSuperActivity;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.Textures;

/**
 * The one resources-and-state singleton: the activity, engine and camera, every texture region,
 * font, music and sound the scenes read, and the state that outlives a scene.
 */
public final class ResourcesManager {
	/**
	 * Built when the class loads, so getInstance never returns null, but every field below stays
	 * unset until prepare and the load methods run.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Set only by prepare; region and tiled pass it to Textures, so prepare must come before any
	 * load method.
	 */
	public TozSuperActivity activity;
	public org.andengine.b.a_2 engine;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.e vertexBufferManager;
	/**
	 * Written as fixed values by prepare, the same 1200 by 704 the activity gives its camera;
	 * OverlayPanel sizes and centres itself from these two.
	 */
	public float cameraWidth;
	public float cameraHeight;

	/** The running level, read by the entities. */
	public LevelScene2 level;
	/**
	 * Built as the last step of loadGameResources, with the vertex buffer manager that prepare
	 * stored.
	 */
	public CountdownScene countdownScene;
	public StoreScene storeScene;
	/**
	 * Read by the activity after a world purchase succeeds; while it is null the purchase is still
	 * saved, but no level select is refreshed.
	 */
	public LevelSelectScene activeLevelSelect;
	public OverlayPanel overlayPanel;
	public Sound pressedButton;

	/**
	 * Flags that outlive a scene: the activity's static hooks set levelStarted, levelEnded and
	 * pauseMenuOpen, reset clears levelEnded, pauseMenuOpen, storeOpen and inStore, and
	 * CheckpointHandler sets checkpointReached.
	 */
	public boolean levelEnded, levelStarted, inMenu, levelSelectVisible, storeOpen, inStore, pauseMenuOpen,
			fromLevelEnd, showMenuPopup, compactLayout, soundEnabled, checkpointReached;
	/** World the next level select opens at, -1 for none. */
	public int worldToShow = -1;
	/**
	 * checkpointScore is the level's score at the moment the checkpoint strip was crossed; reset
	 * puts it back to 0.
	 */
	public int currentLevel, checkpointScore;
	/**
	 * checkpointX and checkpointY are copied from the player's body position, not from sprite
	 * coordinates.
	 */
	public float levelWidth, checkpointX, checkpointY;
	public final Random random = new Random();

	public org.andengine.a.a.a_2 menuMusic, levelMusic, bossMusic, starMusic, soundPlayer;
	/**
	 * Only clickSound comes from loadCommonResources; the rest stay null until loadGameResources,
	 * which is why level code checks bumpSound and clearSound for null before playing them.
	 */
	public Sound clickSound, deathSound, fireSound, bumpSound, itemSound, mushroomSound, balloonSound, coinSound,
			clearSound, throwSound, hitSound, hurryUpSound, stunSound, attackSound, landSound, moveSound, idleSound,
			spawnSound, springSound, bounceSound;
	/**
	 * All five fonts are DEFAULT_BOLD and differ only in size and colour: 40, 30, 60 in yellow, 36
	 * and 48.
	 */
	public Font font, hudFont, messageFont, numberFont, loadingFont;

	// menu
	public b menuBackgroundRegion, playButtonRegion, rateButtonRegion, moreGamesButtonRegion, shareButtonRegion,
			adsButtonRegion;
	public c sparkleRegion;
	// level select
	public b levelMapRegion, milestoneRegion;
	/**
	 * Cleared by unloadLevelSelect together with levelMapRegion and milestoneRegion, so a level
	 * select that reads them after that gets null.
	 */
	public c startRegion, levelButtonRegion, starsRegion;
	// shared by the menu, the level select, the level and the store
	public c storeButtonRegion, arrowRegion, backRegion, itemBackgroundRegion, storeItemsRegion;
	/**
	 * The store scroll is a plain region, while the other store art is cut by tiled.
	 */
	public b storeScrollRegion;
	// level
	public b controlBaseRegion, undergroundBackgroundRegion, waterRegion, finishPoleRegion, castleRegion,
			mushroomRegion, balloonRegion;
	/**
	 * Each sheet is cut by the column and row counts given to tiled in loadGameResources, for
	 * example the player sheet at 8 columns by 3 rows.
	 */
	public c jumpButtonRegion, actionLeftRegion, actionRightRegion, pauseButtonRegion, coinShopButtonRegion,
			soundButtonRegion, playerRegion, coinRegion, cloudRegion, standBlockRegion, brickRegion, bonusBlockRegion,
			flagRegion, trampolineRegion, platformRegion, bulletRegion, starRegion, diamondRegion, powerupRegion,
			bossProjectileRegion, shotRegion;
	/**
	 * Most enemy sheets are 4 columns by 1 row; fireBlock is 6 by 1, skeleton 8 by 2 and snowman 5
	 * by 1.
	 */
	public c wormRegion, snailRegion, turtleRegion, hedgehogRegion, fireBlockRegion, flyingFishRegion, seaBombRegion,
			seaFishRegion, crabRegion, octopusRegion, spiderRegion, birdRegion, verticalBirdRegion, beeRegion,
			frogRegion, chainRegion, chain2Region, fireballRegion, sawRegion, cactusRegion, skeletonRegion,
			snowmanRegion;
	/**
	 * Filled with background0 to background2 by loadGameResources; the coinRegion guard there
	 * stops a second call from appending another three.
	 */
	public final ArrayList<b> backgroundRegions = new ArrayList<b>();
	/** Holds the level background; the level moves it to the camera's left bound. */
	public final org.andengine.c.a_2 backgroundHolder = new org.andengine.c.a_2();
	// pause menu and level end
	public c resumeRegion, restartRegion, exitRegion, adLeftRegion, adCenterRegion, adRightRegion, retryRegion,
			nextRegion;

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Static way to set level; unloadScene clears it again only while it still points at the scene
	 * being unloaded.
	 */
	public static void setGameScene(LevelScene2 scene) {
		INSTANCE.level = scene;
	}

	/** Takes the tiled map out of the scene graph. */
	public static void unloadLevelMap(org.andengine.d.b.o map) {
		// A null map is skipped, so this may be called whether or not a map was ever loaded.
		if (map != null)
			map.U();
	}

	/** Clears the state of a run; called when a level is left for the menu. */
	public static void reset() {
		// Only checkpoint and overlay state is cleared; currentLevel, worldToShow, levelStarted
		// and every loaded resource stay as they are, so the next run does not reuse the old
		// checkpoint.
		INSTANCE.checkpointReached = false;
		INSTANCE.checkpointX = 0;
		INSTANCE.checkpointY = 0;
		INSTANCE.checkpointScore = 0;
		INSTANCE.levelEnded = false;
		INSTANCE.pauseMenuOpen = false;
		INSTANCE.storeOpen = false;
		INSTANCE.inStore = false;
	}

	/**
	 * Must run before any load method, because it stores the activity that region and tiled use;
	 * the camera size is written as fixed values and is not read from the camera passed in.
	 */
	public void prepare(TozSuperActivity activity, org.andengine.b.a_2 engine, org.andengine.b.a.a_2 camera,
			org.andengine.opengl.d.e vbo) {
		this.activity = activity;
		this.engine = engine;
		this.camera = camera;
		this.vertexBufferManager = vbo;
		this.cameraWidth = 1200;
		this.cameraHeight = 704;
	}

	/** What every scene needs: fonts, the click sound, the menu music and the store art. */
	public void loadCommonResources() {
		font = new Font(Typeface.DEFAULT_BOLD, 40, Color.WHITE);
		hudFont = new Font(Typeface.DEFAULT_BOLD, 30, Color.WHITE);
		messageFont = new Font(Typeface.DEFAULT_BOLD, 60, Color.YELLOW);
		numberFont = new Font(Typeface.DEFAULT_BOLD, 36, Color.WHITE);
		loadingFont = new Font(Typeface.DEFAULT_BOLD, 48, Color.WHITE);
		clickSound = new Sound("click");
		menuMusic = new org.andengine.a.a.a_2("menu");
		storeButtonRegion = tiled("store_button", 1, 1);
		arrowRegion = tiled("arrow", 2, 1);
		backRegion = tiled("back", 1, 1);
		storeScrollRegion = region("store_scroll");
		itemBackgroundRegion = tiled("item_background", 1, 1);
		// The store items sheet is cut into 9 columns in one row.
		storeItemsRegion = tiled("store_items", 9, 1);
	}

	/**
	 * There is no guard, so after unloadMenu a second call rebuilds every menu region by calling
	 * region and tiled again.
	 */
	public void loadMenuResources() {
		menuBackgroundRegion = region("menu_background");
		playButtonRegion = region("play_button");
		rateButtonRegion = region("rate_button");
		moreGamesButtonRegion = region("more_games_button");
		shareButtonRegion = region("share_button");
		adsButtonRegion = region("ads_button");
		sparkleRegion = tiled("sparkle", 1, 1);
	}

	/**
	 * Only drops the references: nothing is released here, and the menu must call
	 * loadMenuResources again before it reads these fields.
	 */
	public void unloadMenu() {
		menuBackgroundRegion = playButtonRegion = rateButtonRegion = moreGamesButtonRegion = shareButtonRegion = null;
		adsButtonRegion = null;
		sparkleRegion = null;
	}

	/**
	 * Like loadMenuResources it has no guard, so it can rebuild the set after unloadLevelSelect.
	 */
	public void loadLevelSelectResources() {
		levelMapRegion = region("level_map");
		milestoneRegion = region("milestone");
		startRegion = tiled("start", 1, 1);
		levelButtonRegion = tiled("level_button", 3, 1);
		starsRegion = tiled("stars", 3, 1);
	}

	public void unloadLevelSelect() {
		levelMapRegion = milestoneRegion = null;
		startRegion = levelButtonRegion = starsRegion = null;
	}

	/** The level's art, sounds and music, and the countdown overlay; loaded once. */
	public void loadGameResources() {
		// coinRegion stands in for the whole set: once it is non-null a later call returns at
		// once, so the level's art, sounds, music and countdown scene are built once per process.
		// Because coinRegion is assigned partway down the list, it is a reliable marker only after
		// a call has run to the end.
		if (coinRegion != null)
			return;
		controlBaseRegion = region("control_base");
		undergroundBackgroundRegion = region("underground_background");
		waterRegion = region("water");
		finishPoleRegion = region("finish_pole");
		castleRegion = region("castle");
		mushroomRegion = region("mushroom");
		balloonRegion = region("balloon");
		jumpButtonRegion = tiled("jump_button", 1, 1);
		actionLeftRegion = tiled("action_left", 1, 1);
		actionRightRegion = tiled("action_right", 1, 1);
		pauseButtonRegion = tiled("pause_button", 1, 1);
		coinShopButtonRegion = tiled("coin_shop_button", 1, 1);
		soundButtonRegion = tiled("sound_button", 2, 1);
		playerRegion = tiled("player", 8, 3);
		coinRegion = tiled("coin", 8, 1);
		cloudRegion = tiled("cloud", 2, 1);
		standBlockRegion = tiled("stand_block", 6, 1);
		brickRegion = tiled("brick", 3, 4);
		bonusBlockRegion = tiled("bonus_block", 6, 1);
		flagRegion = tiled("flag", 4, 1);
		trampolineRegion = tiled("trampoline", 3, 1);
		platformRegion = tiled("platform", 1, 1);
		bulletRegion = tiled("bullet", 1, 1);
		starRegion = tiled("star", 1, 1);
		diamondRegion = tiled("diamond", 1, 1);
		powerupRegion = tiled("powerup", 1, 1);
		bossProjectileRegion = tiled("boss_projectile", 1, 1);
		shotRegion = tiled("shot", 4, 1);
		wormRegion = tiled("worm", 4, 1);
		snailRegion = tiled("snail", 4, 1);
		turtleRegion = tiled("turtle", 4, 1);
		hedgehogRegion = tiled("hedgehog", 4, 1);
		fireBlockRegion = tiled("fire_block", 6, 1);
		flyingFishRegion = tiled("flying_fish", 4, 1);
		seaBombRegion = tiled("sea_bomb", 4, 1);
		seaFishRegion = tiled("sea_fish", 4, 1);
		crabRegion = tiled("crab", 4, 1);
		octopusRegion = tiled("octopus", 4, 1);
		spiderRegion = tiled("spider", 4, 1);
		birdRegion = tiled("bird", 4, 1);
		verticalBirdRegion = tiled("vertical_bird", 4, 1);
		beeRegion = tiled("bee", 4, 1);
		frogRegion = tiled("frog", 4, 1);
		chainRegion = tiled("chain", 1, 1);
		chain2Region = tiled("chain2", 1, 1);
		fireballRegion = tiled("fireball", 4, 1);
		sawRegion = tiled("saw", 4, 1);
		cactusRegion = tiled("cactus", 4, 1);
		skeletonRegion = tiled("skeleton", 8, 2);
		snowmanRegion = tiled("snowman", 5, 1);
		// Appended in order, so index i of backgroundRegions holds background i, from 0 to 2.
		for (int i = 0; i < 3; i++)
			backgroundRegions.add(region("background" + i));
		resumeRegion = tiled("resume", 1, 1);
		restartRegion = tiled("restart", 1, 1);
		exitRegion = tiled("exit", 1, 1);
		adLeftRegion = tiled("rate", 1, 1);
		adCenterRegion = tiled("ads", 1, 1);
		adRightRegion = tiled("store", 1, 1);
		retryRegion = tiled("retry", 1, 1);
		nextRegion = tiled("next", 1, 1);
		levelMusic = new org.andengine.a.a.a_2("level");
		bossMusic = new org.andengine.a.a.a_2("boss");
		starMusic = new org.andengine.a.a.a_2("star");
		deathSound = new Sound("death");
		fireSound = new Sound("fire");
		bumpSound = new Sound("bump");
		itemSound = new Sound("item");
		mushroomSound = new Sound("mushroom");
		balloonSound = new Sound("balloon");
		coinSound = new Sound("coin");
		clearSound = new Sound("clear");
		throwSound = new Sound("throw");
		hitSound = new Sound("hit");
		hurryUpSound = new Sound("hurry_up");
		stunSound = new Sound("stun");
		attackSound = new Sound("attack");
		landSound = new Sound("land");
		moveSound = new Sound("move");
		idleSound = new Sound("idle");
		spawnSound = new Sound("spawn");
		springSound = new Sound("spring");
		bounceSound = new Sound("bounce");
		// Built last, and only on the first call because of the guard at the top.
		countdownScene = new CountdownScene(this, vertexBufferManager);
	}

	/** Takes the level out of the scene graph with everything it still holds. */
	public void unloadScene(LevelScene2 scene) {
		scene.e();
		scene.V();
		scene.ae();
		// level is cleared only when it is this scene, so unloading an old level after a new one
		// was set keeps the new reference.
		if (level == scene)
			level = null;
	}

	public void unloadPhysicsWorld(org.andengine.d.a.a.e world) {
		world.dispose();
	}

	/** Releases an overlay or scene being closed: clears it as the shown scene's child, disposes it. */
	public void releaseScene(org.andengine.c.c.e scene) {
		// The engine's current scene is read at call time. The call at the next line runs only
		// when scene is the direct child of the scene in view; in every case scene itself then
		// gets ae().
		org.andengine.c.c.e shown = engine.getScene();
		if (shown != null && shown.stubGetChildScene() == scene)
			shown.e();
		scene.ae();
	}

	/**
	 * Every plain region is read from gfx/<name>.png through the stored activity; region("water")
	 * loads gfx/water.png.
	 */
	private b region(String name) {
		return Textures.region(activity, "gfx/" + name + ".png");
	}

	/**
	 * Uses the same path rule as region, with the sheet cut into the given columns and rows;
	 * tiled("coin", 8, 1) reads gfx/coin.png as eight columns in one row.
	 */
	private c tiled(String name, int columns, int rows) {
		return Textures.tiled(activity, "gfx/" + name + ".png", columns, rows);
	}
}
