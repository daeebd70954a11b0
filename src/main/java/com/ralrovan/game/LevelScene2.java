/*
 * Runs one playable level as a scene. The constructor builds the HUD buttons and texts and a
 * physics world with gravity (0, -35), then works in a fixed order: loadLevel reads the level's
 * TMX map and turns its layers into blocks, enemies, platforms, pickups, bonus-area markers and
 * the player; buildGroundBodies merges runs of blocks into shared ground bodies; a ten-bullet pool
 * and sixteen debris bodies are made; applyPurchasedItems applies bought items. A [row][column]
 * block grid, shared by loadLevel, buildGroundBodies, refreshGroundBody and applyPurchasedItems,
 * records the cells each 2x2 block covers, and refreshGroundBody keeps the merged bodies in step
 * as blocks appear or break. Static helpers take the scene as an argument so other classes can
 * resolve enemy contacts, throw debris and end the attempt. Coins, bullets and the power state
 * move between play and the "levels", "play_games" and billing preferences: completeLevel saves
 * the carried-over values and endLevel resets them.
 */
package com.ralrovan.game;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.KeyEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.b.b;
import org.andengine.c.f.c;
import org.andengine.d.a.a.d;

import com.app.main.R;
import com.platformer.game.graphics.LevelCompleteWindow;
import com.platformer.game.graphics.ScrollingBackground;
import com.platformer.game.graphics.ScrollingLayer;
import com.ralrovan.gvvhtp.level.BlockBodyFactory;
import com.platformer.game.level.Bullet;
import com.ralrovan.gvvhtp.level.DestroyableBlock;
import com.ralrovan.gvvhtp.level.DualBodyPlatform;
import com.ralrovan.gvvhtp.level.EntityConfig;
import com.ralrovan.gvvhtp.level.LevelBlock;
import com.ralrovan.gvvhtp.level.MotorPlatform;
import com.ralrovan.gvvhtp.level.MultiPlatformFactory;
import com.ralrovan.gvvhtp.level.Platform;
import com.ralrovan.gvvhtp.level.StandDestroyBlock;
import com.ralrovan.gvvhtp.level.Trampoline;
import com.ralrovan.gvvhtp.level.VerticalPlatform;
import com.ralrovan.gvvhtp.level.ZigzagPlatform;
import com.platformer.game.level.enemy.Bee;
import com.platformer.game.level.enemy.Bird;
import com.platformer.game.level.enemy.Cactus;
import com.platformer.game.level.enemy.Chain;
import com.platformer.game.level.enemy.Crab;
import com.game.entity.PhysicsEntity;
import com.game.entity.GroundedEntity;
import com.game.entity.TimedSpawner;
import com.game.entity.KinematicEntity;
import com.game.entity.JumpingEntity;
import com.platformer.game.level.enemy.Hedgehog;
import com.platformer.game.level.enemy.Octopus;
import com.platformer.game.level.enemy.Saw;
import com.platformer.game.level.enemy.SeaBomb;
import com.platformer.game.level.enemy.SeaFish;
import com.platformer.game.level.enemy.Skeleton;
import com.platformer.game.level.enemy.Snail;
import com.game.entity.ScriptedEntity;
import com.platformer.game.level.enemy.Spider;
import com.platformer.game.level.enemy.Turtle;
import com.platformer.game.level.enemy.VerticalBird;
import com.platformer.game.level.enemy.Worm;
import com.platformer.game.manager.MusicManager;
import com.platformer.game.manager.ResourcesManager;
import com.app.game.manager.SceneType;
import com.jaldeza.ads.AdManager;

public final class LevelScene2 extends com.app.game.base.BaseScene {
   /**
    * Shared fixture definitions handed to the bodies this scene creates. FIXTURE_STATIC and
    * FIXTURE_GROUND are built from identical arguments, as are FIXTURE_HAZARD and
    * FIXTURE_HAZARD_ALT. FIXTURE_MOTOR differs from FIXTURE_PLATFORM only in its first argument
    * (0.1 instead of 0).
    */
   public static final FixtureDef FIXTURE_STATIC = d.a(0.0F, 0.0F, 0.0F, false, (short)1, (short)0x3ee);
   public static final FixtureDef FIXTURE_PLATFORM = d.a(0.0F, 0.0F, 0.0F, false, (short)1, (short)0x1a2);
   public static final FixtureDef FIXTURE_MOTOR = d.a(0.1F, 0.0F, 0.0F, false, (short)1, (short)0x1a2);
   public static final FixtureDef FIXTURE_GROUND = d.a(0.0F, 0.0F, 0.0F, false, (short)1, (short)0x3ee);
   /**
    * FIXTURE_PLAYER, FIXTURE_PLAYER_FOOT and FIXTURE_TRIGGER are the three definitions passed
    * together to PlayerEntity in loadLevel.
    */
   public static final FixtureDef FIXTURE_PLAYER = d.a(0.0F, 0.0F, 1.0F, false, (short)2, (short)0x7cb);
   public static final FixtureDef FIXTURE_PLAYER_FOOT = d.a(0.0F, 0.0F, 0.0F, false, (short)2, (short)130);
   public static final FixtureDef FIXTURE_BULLET = d.a(0.0F, 0.0F, 0.0F, false, (short)4, (short)129);
   /**
    * spawnEnemy gives FIXTURE_ENEMY to walking enemies, spiders and the skeleton, while the other
    * kinematic types get FIXTURE_ITEM and the octopus gets FIXTURE_SENSOR.
    */
   public static final FixtureDef FIXTURE_ENEMY = d.a(0.0F, 0.0F, 0.0F, false, (short)8, (short)0x19b);
   public static final FixtureDef FIXTURE_HAZARD = d.a(0.0F, 0.0F, 0.0F, false, (short)8, (short)0x1cb);
   public static final FixtureDef FIXTURE_HAZARD_ALT = d.a(0.0F, 0.0F, 0.0F, false, (short)8, (short)0x1cb);
   public static final FixtureDef FIXTURE_SENSOR = d.a(0.0F, 0.0F, 0.0F, false, (short)1024, (short)131);
   /**
    * Every body tagged "enemy_obstacle" uses this definition: the thin walls at the edges of
    * physics objects and merged block runs, and the rectangles from the enemies_obstacles layer.
    */
   public static final FixtureDef FIXTURE_OBSTACLE = d.a(0.0F, 1.0F, 0.0F, false, (short)16, (short)172);
   public static final FixtureDef FIXTURE_SOLID_ALT = d.a(0.0F, 1.0F, 0.0F, false, (short)32, (short)0x189);
   public static final FixtureDef FIXTURE_ITEM = d.a(0.0F, 0.0F, 0.0F, false, (short)64, (short)0x18b);
   public static final FixtureDef FIXTURE_TRAP = d.a(0.0F, 0.0F, 0.0F, false, (short)512, (short)0x8b);
   /**
    * The only definition here with true as its fourth argument.
    */
   public static final FixtureDef FIXTURE_TRIGGER = d.a(0.0F, 0.0F, 0.0F, true, (short)128, (short)1);
   /**
    * Created at the start of loadLevel and attached before the tiled map; saws and cacti are
    * attached to it instead of to the scene.
    */
   org.andengine.c.a_2 bonusLayer;
   /**
    * Built by createBackground. The hidden bonus marker adds the underground, sky-with-clouds or
    * water backdrop to it, so it must exist before the map's layers are read.
    */
   public org.andengine.c.a_2 cloudLayer;
   // every block covers 2x2 cells of this grid, indexed [row][column]
   LevelBlock[][] blockGrid;
   public boolean hasExtraBonusProperties;
   /**
    * Fixed pool of ten bullets from createBullets; firing with Z and updateEnemy both scan it by
    * index.
    */
   ArrayList<Bullet> bulletPool;
   /**
    * Created when loadLevel reaches the "player" layer. loadLevel ends by using it, so a map
    * without that layer cannot finish loading.
    */
   public EntityConfig player;
   public org.andengine.d.b.o tiledMap;
   /**
    * Set only by applyPurchasedItems when the hidden_block purchase is consumed.
    */
   boolean hiddenBlockRevealed = false;
   /**
    * Starts from the persisted "coinsCollectedGP" value, so it is a running total across levels;
    * saveCoins writes it back.
    */
   public int coins = 0;
   public int starsCollected = 0;
   public int diamondsCollected = 0;
   public int powerUpsCollected = 0;
   /**
    * Loaded from the "bullets" preference at the end of loadLevel, set to 0 in preferences by
    * endLevel and saved by completeLevel.
    */
   int bullets = 0;
   /**
    * In-play score: raised through addScore, and restored from the checkpoint score when a
    * checkpoint was reached.
    */
   int score = 0;
   // grows with every scoring object placed in the level
   int bonusScore = 1000;
   /**
    * Starting countdown value; the constructor builds the time text from it.
    */
   int timeLeft = 300;
   /**
    * Four sets of four debris bodies, with nextDebrisSet naming the set to use next.
    */
   ArrayList debrisSets = new ArrayList();
   /**
    * hiddenBlocks, hiddenRows and hiddenCols are parallel lists filled together in loadLevel, so
    * index i in each describes the same hidden block; applyPurchasedItems relies on that pairing.
    */
   private ArrayList hiddenBlocks = new ArrayList();
   private ArrayList hiddenRows = new ArrayList();
   private ArrayList hiddenCols = new ArrayList();
   /**
    * Stays -1 unless a hidden bonus marker is read: then 0 for "under", 1 for "cloud" and 2 for
    * "water".
    */
   public int bonusType = -1;
   boolean leftPressed = false;
   boolean rightPressed = false;
   boolean cloudsExited;
   long timeStamp = 0L;
   boolean active = true;
   public int killCount = 0;
   /**
    * Starts as camera.c() once the map bounds are set. When a hidden bonus marker exists it is cut
    * back to that marker's x. ResourcesManager gets a copy each time it changes.
    */
   float levelWidth;
   boolean checkpointPassed = false;
   /**
    * spawnX and spawnY are copied from the "spawn" marker. spawnY keeps the raw map b() value, not
    * the 704-based y used to place objects. fallX, cloudsEnterX and cloudsFinishX likewise hold
    * their markers' x.
    */
   float spawnX;
   float spawnY;
   float fallX;
   float cloudsEnterX;
   float cloudsFinishX;
   /**
    * Set to camera.c() minus 32, read before levelWidth is cut back to the bonus marker.
    */
   float bonusStartX;
   /**
    * Index into debrisSets for the next break, advanced modulo the number of sets.
    */
   int nextDebrisSet = 0;
   /**
    * Initialised in a field initializer, which in Java runs after the base-class constructor
    * returns, so resourcesManager must already be set by then.
    */
   SharedPreferences billingPrefs = this.resourcesManager.activity.getSharedPreferences("in_app_billing_prefs", 0);
   int levelIndex;
   /**
    * Opened in the constructor: "play_games" holds the coin total, and "levels" holds the
    * carried-over power state, the bullets and the storeOpened flag.
    */
   SharedPreferences playPrefs;
   SharedPreferences levelsPrefs;
   public org.andengine.a.a.a_2 levelMusic;
   org.andengine.b.a.a.a_2 hud;
   org.andengine.c.e.i leftArrow;
   org.andengine.c.e.i rightArrow;
   private org.andengine.c.e.d jumpButton;
   org.andengine.c.e.i actionLeft;
   org.andengine.c.e.i actionRight;
   org.andengine.c.f.b_2 scoreText;
   org.andengine.c.f.b_2 timeText;
   org.andengine.c.f.b_2 coinText;
   LevelCompleteWindow levelCompleteWindow;
   boolean controlsEnabled = true;
   boolean bonusEntered = false;
   private int layerIndex = 1;
   public boolean paused = false;
   public boolean exiting = false;
   boolean finishReached = false;
   boolean flagLowered = false;
   /**
    * Gates every effect in resolveEnemyCollision: while it is false, an overlapping enemy only
    * yields DEFAULT. A stomp sets it back to false.
    */
   boolean stompEnabled = false;
   private boolean cloudsActive = false;
   boolean timerStarted = false;
   public boolean levelFinished = false;
   private boolean musicOn = true;
   /**
    * Set only by a "water" hidden bonus.
    */
   boolean waterEnabled = false;
   private float enterX;
   org.andengine.d.a.a.e world;
   b fadeRect;

   public LevelScene2(int levelNumber) {
      super();
      this.levelIndex = levelNumber;
      TozSuperActivity.onLevelStarted();
      this.playPrefs = ResourcesManager.getInstance().activity.getSharedPreferences("play_games", 0);
      this.levelsPrefs = ResourcesManager.getInstance().activity.getSharedPreferences("levels", 0);
      ResourcesManager.setGameScene(this);
      this.coins = this.playPrefs.getInt("coinsCollectedGP", 0);
      this.resourcesManager.inMenu = false;
      // Every tenth level (10, 20, 30 and so on) uses the boss track. Level 0 would match too,
      // since 0 % 10 == 0.
      if(levelNumber % 10 == 0) {
         this.levelMusic = this.resourcesManager.bossMusic;
      } else {
         this.levelMusic = ResourcesManager.getInstance().levelMusic;
      }

      // Either track may be absent, so every use of levelMusic in this class is null-checked.
      if(this.levelMusic != null) {
         this.levelMusic.k();
      }

      this.hud = new org.andengine.b.a.a.a_2();
      b movePad = new DirectionButton(this, this.vbo);
      movePad.a(org.andengine.g.a.c.a_2.C);
      org.andengine.c.e.h controlBase = new org.andengine.c.e.h(movePad.M() / 2.0F, movePad.O() / 2.0F, this.resourcesManager.controlBaseRegion, this.vbo);
      this.leftArrow = new org.andengine.c.e.i(controlBase.M() - 35.0F, controlBase.O() / 2.0F, this.resourcesManager.arrowRegion, this.vbo);
      this.leftArrow.i(0.4F);
      this.rightArrow = new org.andengine.c.e.i(35.0F, controlBase.O() / 2.0F, this.resourcesManager.arrowRegion, this.vbo);
      this.rightArrow.e(true);
      this.rightArrow.i(0.4F);
      this.jumpButton = new ScreenTouchButton(this, controlBase.M() / 2.0F, this.resourcesManager.jumpButtonRegion, this.vbo);
      this.jumpButton.i(0.4F);
      b actionPad = new TimedActionButton(this, this.vbo);
      actionPad.d(50.0F + actionPad.L());
      actionPad.c(20.0F + actionPad.K());
      actionPad.a(org.andengine.g.a.c.a_2.C);
      this.actionLeft = new org.andengine.c.e.i(3.0F * (actionPad.M() / 4.0F), actionPad.O() / 2.0F, this.resourcesManager.actionLeftRegion, this.vbo);
      this.actionLeft.i(0.4F);
      this.actionRight = new org.andengine.c.e.i(actionPad.M() / 4.0F, actionPad.O() / 2.0F, this.resourcesManager.actionRightRegion, this.vbo);
      this.actionRight.i(0.4F);
      actionPad.e(-45.0F);
      this.actionLeft.e(-actionPad.Q());
      this.actionRight.e(-actionPad.Q());
      org.andengine.c.e.d pauseButton = new NextLevelButton(this, this.resourcesManager.pauseButtonRegion, this.vbo);
      pauseButton.h(0.9F);
      org.andengine.c.e.d storeButton = new StoreButton(this, this.resourcesManager.storeButtonRegion, this.vbo);
      storeButton.h(0.9F);
      // A looping sequence of two modifiers is attached to the store button only while the
      // "storeOpened" preference is false.
      if(!this.levelsPrefs.getBoolean("storeOpened", false)) {
         org.andengine.c.a.h[] pulse = new org.andengine.c.a.h[]{new org.andengine.c.a.t(1.0F, 0.9F, 1.0F), new org.andengine.c.a.t(1.0F, 1.0F, 0.9F)};
         storeButton.a(new org.andengine.c.a.j(new org.andengine.c.a.u(pulse)));
      }

      // the initial text reserves room for the score digits
      this.scoreText = new org.andengine.c.f.b_2(220.0F, 590.0F, this.resourcesManager.hudFont, "Score:\n0123456789", new c(org.andengine.g.a.a.a_2.LEFT), this.vbo);
      this.scoreText.ai();
      this.scoreText.a(this.resourcesManager.activity.getString(R.string.score) + "\n0");
      this.timeText = new org.andengine.c.f.b_2(200.0F + this.scoreText.K(), 590.0F, this.resourcesManager.hudFont, this.resourcesManager.activity.getString(R.string.time) + "\n" + this.timeLeft, new c(org.andengine.g.a.a.a_2.LEFT), this.vbo);
      this.timeText.ai();
      this.hud.c(this.timeText);
      // Like the score text, the placeholder with twenty X characters before the coin total
      // reserves room for long totals before the real text replaces it on the next line.
      this.coinText = new org.andengine.c.f.b_2(280.0F + this.timeText.K(), 590.0F, this.resourcesManager.hudFont, "Xu:\nXXXXXXXXXXXXXXXXXXXX" + this.coins, new c(org.andengine.g.a.a.a_2.LEFT), this.vbo);
      this.coinText.a(this.resourcesManager.activity.getString(R.string.coins) + "\n" + this.coins);
      this.coinText.ai();
      this.hud.c(this.coinText);
      org.andengine.c.e.d coinShopButton = new DisabledButton(this, 185.0F + this.coinText.K(), this.resourcesManager.coinShopButtonRegion, this.vbo);
      coinShopButton.h(0.85F);
      this.hud.c(coinShopButton);
      this.hud.a(coinShopButton);
      this.hud.p();
      this.hud.a(pauseButton);
      this.hud.a(actionPad);
      this.hud.a(movePad);
      this.hud.a(this.jumpButton);
      this.hud.a(storeButton);
      controlBase.c(this.rightArrow);
      controlBase.c(this.leftArrow);
      controlBase.c(this.jumpButton);
      controlBase.i(0.4F);
      movePad.c(controlBase);
      actionPad.c(this.actionLeft);
      actionPad.c(this.actionRight);
      this.hud.c(storeButton);
      this.hud.c(pauseButton);
      this.hud.c(this.scoreText);
      this.hud.c(actionPad);
      this.hud.c(movePad);
      this.camera.a(this.hud);
      this.levelCompleteWindow = new LevelCompleteWindow(this.vbo);
      // Gravity points along negative y, so a falling body has a negative y velocity; the stomp
      // test in resolveEnemyCollision depends on that sign.
      this.world = new org.andengine.d.a.a.a_2(new com.badlogic.gdx.math.Vector2(0.0F, -35.0F), (byte)0);
      // The contact listener is installed before loadLevel creates any body.
      this.world.a(new LevelContactListener(this));
      this.a(this.world);
      // The order matters. loadLevel fills blockGrid and creates the player; buildGroundBodies
      // merges the grid's block runs; applyPurchasedItems needs both the player and the merged
      // ground bodies.
      this.loadLevel(this.levelIndex);
      this.buildGroundBodies();
      this.createBullets();
      this.createDebrisBodies();
      this.applyPurchasedItems();
      ResourcesManager.getInstance().camera.o().d(-2000.0F);
      // fadeRect is reused by fadeScreen.
      this.fadeRect = new b(-1000.0F, -1000.0F, 30000.0F, 704.0F, this.vbo);
      this.fadeRect.ag();
      this.fadeRect.b(10);
      this.fadeRect.a(org.andengine.g.a.c.a_2.v);
      this.c(this.fadeRect);
      this.W();
      MusicManager.getInstance().soundButton.c(this.camera.b());
      this.a(MusicManager.getInstance().soundButton);
      // LoadLevelCallback is created with the level number and a 0.2 delay argument.
      this.a(new org.andengine.b.b.b.b(0.2F, new LoadLevelCallback(this, levelNumber)));
   }

   /**
    * Static so that classes given only the scene can start the countdown. Each call creates
    * another CountdownHandler and passes it to the scene.
    */
   static void startLevelTimer(LevelScene2 scene) {
      scene.a(new org.andengine.b.b.b.b(0.5F, true, new CountdownHandler(scene)));
   }

   // walks along a row in steps of one block and returns the column where the run of blocks ends
   private int findRunEnd(boolean leftward, int column, int row) {
      // Leftward, the loop overshoots to the first empty column (or to -2), and the +2 steps back
      // onto the run's first block, so the result is inclusive. Rightward, it returns the first
      // column past the run, an exclusive end. With blocks at columns 4, 6 and 8, findRunEnd(true,
      // 8, r) checks 8, 6, 4 and 2 and returns 4, while findRunEnd(false, 4, r) returns 10.
      if(leftward) {
         for(; column >= 0 && this.blockGrid[row][column] != null; column -= 2) {
         }

         column += 2;
      } else {
         for(; column < this.blockGrid[0].length && this.blockGrid[row][column] != null; column += 2) {
         }
      }

      return column;
   }

   /**
    * Decides the outcome of one player-enemy contact and applies it. It returns NO_COLLISION when
    * either is null, player.a(enemy) is false or the enemy is finished. It returns ENEMY_DIE or
    * PLAYER_DIE when someone is hit. Otherwise it returns DEFAULT, which includes every contact
    * while stompEnabled is false or ignoreContact is true.
    */
   static CollisionResult resolveEnemyCollision(LevelScene2 scene, EntityConfig player, PhysicsEntity enemy, boolean ignoreContact, boolean checkStomp) {
      CollisionResult result;
      if(enemy != null && player != null && player.a(enemy) && !enemy.isFinished()) {
         if(!enemy.isFinished()) {
            if(scene.stompEnabled && !ignoreContact && !enemy.isStompProof() && !player.dead) {
               boolean stomped;
               // the player lands on the enemy from above while falling fast enough
               if(checkStomp && 5.0F + (player.L() - player.O() / 2.0F + enemy.O() / 2.0F) > enemy.L() && player.getBody().getLinearVelocity().y < -8.0F) {
                  stomped = true;
               } else {
                  stomped = false;
               }

               // Star power kills on any qualifying contact; without it, only a stomp does.
               if(player.hasStarPower() || stomped) {
                  if(stomped) {
                     player.bounce();
                     scene.stompEnabled = false;
                  }

                  // hitSide records the player's side: -1 when the player's K() is smaller than
                  // the enemy's, otherwise 1, ties included.
                  if(enemy.kickable) {
                     if(player.K() < enemy.K()) {
                        enemy.hitSide = -1;
                     } else {
                        enemy.hitSide = 1;
                     }
                  }

                  if(player.hasStarPower()) {
                     enemy.launch(-1);
                  } else {
                     enemy.takeDamage();
                  }

                  scene.addScore(100);
                  // An enemy whose dieOnStomp is false reports NO_COLLISION, which clears the
                  // caller's contact flag in updateEnemy.
                  return enemy.dieOnStomp ? CollisionResult.ENEMY_DIE : CollisionResult.NO_COLLISION;
               }

               // A kickable enemy whose at() equals au() - 1 and which is not sliding is damaged
               // by plain contact, without a stomp.
               if(enemy.kickable && enemy.at() == enemy.au() - 1 && !enemy.sliding) {
                  if(player.K() < enemy.K()) {
                     enemy.hitSide = -1;
                  } else {
                     enemy.hitSide = 1;
                  }

                  enemy.takeDamage();
                  return CollisionResult.ENEMY_DIE;
               }

               // With power level 0, the contact stops the music and ends the attempt through
               // endLevel with the death jump; with any other level, the player only takes a hit.
               // Both cases return PLAYER_DIE.
               if(!enemy.isHarmless() && !player.isInvulnerable()) {
                  if(player.getPowerLevel() == 0) {
                     if(scene.levelMusic != null) {
                        scene.levelMusic.f();
                     }

                     scene.endLevel(true, false);
                  } else {
                     player.takeHit();
                  }

                  return CollisionResult.PLAYER_DIE;
               }
            }
         } else {
            player.bounce();
         }

         // A contact that harmed nobody, for example with a harmless enemy or an invulnerable
         // player.
         result = CollisionResult.DEFAULT;
      } else {
         result = CollisionResult.NO_COLLISION;
      }

      return result;
   }

   /**
    * The per-frame update of an enemy with nothing of its own to add: resolveEnemyCollision, where
    * either death sets the contact flag until NO_COLLISION, then any active bullet touching it
    * knocks it off (away from the player) and is removed. Returns the new contact flag.
    */
   static boolean updateEnemy(LevelScene2 scene, PhysicsEntity enemy, boolean hit, boolean checkStomp) {
      // Because hit is passed in as ignoreContact, a set flag makes every further contact return
      // DEFAULT, which keeps the flag set. Only a NO_COLLISION result, such as separation or a
      // finished enemy, clears it.
      switch(resolveEnemyCollision(scene, scene.player, enemy, hit, checkStomp)) {
      case PLAYER_DIE:
      case ENEMY_DIE:
         hit = true;
         break;
      case NO_COLLISION:
         hit = false;
         break;
      default:
         break;
      }
      // Several bullets can damage the same enemy in one pass until isFinished turns true. The
      // list keeps its size, since remove is called on the bullet, not on the pool.
      for(int i = 0; i < scene.bulletPool.size(); i++) {
         if(!enemy.isFinished() && scene.bulletPool.get(i).body.isActive() && enemy.a(scene.bulletPool.get(i))) {
            enemy.hitSide = scene.player.K() < enemy.K() ? -1 : 1;
            enemy.takeDamage();
            scene.bulletPool.get(i).remove();
         }
      }
      return hit;
   }

   // throws the four debris pieces of a broken block from the given position
   static void launchDebris(LevelScene2 scene, float x, float y, int blockType) {
      // The four debris sets are used in turn, so a fifth break reuses the first set and at most
      // four breaks have debris in the air. debrisSets must not be empty, or the modulo divides
      // by zero.
      Body[] bodies = (Body[])scene.debrisSets.get(scene.nextDebrisSet);
      scene.nextDebrisSet = (scene.nextDebrisSet + 1) % scene.debrisSets.size();

      for(int i = 0; i < bodies.length; ++i) {
         Body body = bodies[i];
         ((org.andengine.c.e.i)body.getUserData()).e((blockType + 1) * 3 - 1);
         // Pieces start 16 pixels left or right of and above or below the point, divided by 32
         // into body units. The upper two rise at 17 and the lower two at 14; each drifts outward
         // at 2, with left pieces spinning at +7 and right ones at -7. For x 320 and y 160, piece
         // 0 starts at (9.5, 5.5).
         if(i == 0) {
            body.setTransform((x - 16.0F) / 32.0F, (y + 16.0F) / 32.0F, 0.0F);
            body.setLinearVelocity(-2.0F, 17.0F);
            body.setAngularVelocity(7.0F);
         } else if(i == 1) {
            body.setTransform((x + 16.0F) / 32.0F, (y + 16.0F) / 32.0F, 0.0F);
            body.setLinearVelocity(2.0F, 17.0F);
            body.setAngularVelocity(-7.0F);
         } else if(i == 2) {
            body.setTransform((x - 16.0F) / 32.0F, (y - 16.0F) / 32.0F, 0.0F);
            body.setLinearVelocity(-2.0F, 14.0F);
            body.setAngularVelocity(7.0F);
         } else {
            body.setTransform((x + 16.0F) / 32.0F, (y - 16.0F) / 32.0F, 0.0F);
            body.setLinearVelocity(2.0F, 14.0F);
            body.setAngularVelocity(-7.0F);
         }
      }
   }

   /**
    * Static bridge to the private endLevel for callbacks that hold the scene.
    */
   static void triggerEndLevel(LevelScene2 scene, boolean playDeathJump, boolean timeOver) {
      scene.endLevel(playDeathJump, timeOver);
   }

   /**
    * Builds one enemy from a map object whose first property names its type, centred on the
    * object's rectangle: x = a() + c() / 2 and y = 704 - b() - d() / 2 with integer halves. For
    * example, a = 320, b = 400, c = 64 and d = 32 give (352, 288).
    */
   private void spawnEnemy(org.andengine.d.b.e object, String type) {
      // Every call adds 100 to bonusScore, even for an unknown type that creates nothing. fblock,
      // chain, chain2, fireball and saw take the 100 back; the skeleton adds 7000 more and the
      // snowman 100 more.
      this.bonusScore += 100;
      if(type.equals("worm")) {
         Worm worm = new SpikeHazard(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.wormRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_ENEMY, this.camera);
         worm.b(2);
         this.c(worm);
      } else if(type.equals("snail")) {
         Snail snail = new HazardBody(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.snailRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_ENEMY, this.camera);
         snail.b(2);
         this.c(snail);
      } else if(type.equals("turtle")) {
         Turtle turtle = new EnemyBody(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.turtleRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_ENEMY, this.camera);
         turtle.b(2);
         this.c(turtle);
      } else if(type.equals("hedgehog")) {
         Hedgehog hedgehog = new ArrowHazard(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.hedgehogRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_ENEMY, this.camera);
         hedgehog.b(2);
         this.c(hedgehog);
      } else if(type.equals("fblock")) {
         this.bonusScore -= 100;
         GroundedEntity fireBlock = new FireHazard(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.fireBlockRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_ENEMY, this.camera);
         fireBlock.b(2);
         this.c(fireBlock);
      } else if(type.equals("ffish")) {
         KinematicEntity flyingFish = new LaserHazard(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.flyingFishRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ITEM, this.camera);
         flyingFish.b(2);
         this.c(flyingFish);
      } else if(type.equals("sea_bomb")) {
         SeaBomb seaBomb = new BoulderHazard(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.seaBombRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ITEM, this.camera);
         seaBomb.b(2);
         this.c(seaBomb);
      } else if(type.equals("sea_fish")) {
         SeaFish seaFish = new CrusherHazard(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.seaFishRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ITEM, this.camera);
         seaFish.b(2);
         this.c(seaFish);
      } else if(type.equals("crab")) {
         Crab crab = new CrabEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.crabRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_ENEMY, this.camera);
         crab.b(2);
         this.c(crab);
      } else if(type.equals("octopus")) {
         Octopus octopus = new SawHazard(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.octopusRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_SENSOR, this.camera);
         octopus.b(2);
         this.c(octopus);
      } else if(type.equals("spider")) {
         Spider spider = new BatEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.spiderRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ENEMY, this.camera);
         spider.b(2);
         this.c(spider);
      } else if(type.equals("spider_white")) {
         Spider spider = new GhostEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.spiderRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ENEMY, this.camera);
         spider.b(2);
         this.c(spider);
      } else if(type.equals("bird")) {
         // The bird alone is placed from the object's a() and b() less half of the scene's own M()
         // and O(), not from the object's size. It also gets a BirdTimerCallback through a handler
         // created with 4.0.
         Bird bird = new WaspEnemy(this, object.a() - this.M() / 2.0F, 704 - object.b() - this.O() / 2.0F, this.resourcesManager.birdRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ITEM, this.camera);
         bird.a(new org.andengine.b.b.b.b(4.0F, true, new BirdTimerCallback(this, bird)));
         bird.b(2);
         this.c(bird);
      } else if(type.equals("vbird")) {
         VerticalBird verticalBird = new VBirdEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.verticalBirdRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ITEM, this.camera);
         verticalBird.b(2);
         this.c(verticalBird);
      } else if(type.equals("bee")) {
         Bee bee = new BeeEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.beeRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_ITEM, this.camera, this);
         bee.b(2);
         this.c(bee);
      } else if(type.equals("frog")) {
         JumpingEntity frog = new FrogEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.frogRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_HAZARD, this.camera, this);
         frog.b(2);
         this.c(frog);
      } else if(type.equals("chain")) {
         this.bonusScore -= 100;
         Chain chain = new ChainEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.chainRegion, this.vbo, this.camera);
         chain.b(2);
         this.c(chain);
      } else if(type.equals("chain2")) {
         this.bonusScore -= 100;
         Chain chain = new ChainEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.chain2Region, this.vbo, this.camera);
         chain.b(2);
         this.c(chain);
      } else if(type.equals("fireball")) {
         this.bonusScore -= 100;
         TimedSpawner fireball = new FireballEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.fireballRegion, this.vbo, this.camera);
         fireball.b(2);
         this.c(fireball);
      } else if(type.equals("saw")) {
         this.bonusScore -= 100;
         // Saws and cacti go into bonusLayer rather than the scene, and the cactus starts with
         // enabled set to false.
         Saw saw = new EnemyCollisionScene(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.sawRegion, this.vbo, this.world, BodyDef.BodyType.StaticBody, FIXTURE_ENEMY, this.camera);
         saw.b(2);
         this.bonusLayer.c(saw);
      } else if(type.equals("cactus")) {
         Cactus cactus = new CactusEnemy(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.cactusRegion, this.vbo, this.world, BodyDef.BodyType.StaticBody, FIXTURE_ENEMY, this.camera, this);
         cactus.enabled = false;
         this.bonusLayer.c(cactus);
      } else if(type.equals("skeleton")) {
         this.bonusScore += 7000;
         // The second property must hold an integer boss stage: a non-numeric value throws
         // NumberFormatException, and fewer than two properties fail on get(1). The stage is
         // passed to the constructor twice, along with this.player.
         int bossStage = Integer.parseInt(object.e().get(1).a());
         Skeleton skeleton = new BossBody(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.skeletonRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_ENEMY, this.camera, bossStage, this.player, this, bossStage);
         skeleton.b(2);
         this.c(skeleton);
      } else if(type.equals("snowman")) {
         this.bonusScore += 100;
         // The snowman is the only type here built on a static body with FIXTURE_STATIC. Like the
         // skeleton, it receives this.player, which is still null if the enemies layer comes
         // before the player layer in the map.
         ScriptedEntity snowman = new ShooterBody(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.snowmanRegion, this.vbo, this.world, BodyDef.BodyType.StaticBody, FIXTURE_STATIC, this.camera, this.player, this);
         snowman.b(2);
         this.c(snowman);
      }

   }

   private void endLevel(boolean playDeathJump, boolean timeOver) {
      // Skipped entirely once player.dead is set.
      if(!this.player.dead) {
         if(this.resourcesManager.starMusic != null) {
            this.resourcesManager.starMusic.f();
         }

         this.player.movementEnabled = false;
         this.player.freeze();
         this.resourcesManager.camera.a((org.andengine.c.c_2)null);
         if(this.levelMusic != null) {
            this.levelMusic.f();
         }

         if(this.resourcesManager.deathSound != null) {
            this.resourcesManager.deathSound.e();
         }

         this.hud.d(-1000.0F);
         // Dying writes 0 for the carried-over bullets and power state, so the next attempt starts
         // without them; in this class only completeLevel writes other values.
         this.levelsPrefs.edit().putInt("bullets", 0).commit();
         this.levelsPrefs.edit().putInt("playerState", 0).commit();
         this.player.getBody().setLinearVelocity(0.0F, 0.0F);
         int direction;
         if(this.player.ao()) {
            direction = -1;
         } else {
            direction = 1;
         }

         this.player.setDying(true);

         // Every fixture becomes a sensor and the body is deactivated, so under Box2D rules the
         // frozen player no longer collides with anything.
         for(int i = 0; i < this.player.getBody().getFixtureList().size; ++i) {
            this.player.getBody().getFixtureList().get(i).setSensor(true);
         }

         this.player.getBody().setActive(false);
         // powerState 2 selects 23 as the argument to d(); any other state selects 22.
         if(this.player.powerState == 2) {
            this.player.d(23);
         } else {
            this.player.d(22);
         }

         // With playDeathJump, KnockbackAction is created with 0.8 and the direction worked out
         // above (-1 when ao() is true), and GameOverHandler with 2.5. Without it, only
         // TimeoutGameOverHandler is created, with 1.5. timeOver goes to whichever handler ends
         // the attempt, and the popup ad is shown in both cases.
         if(playDeathJump) {
            this.a(new org.andengine.b.b.b.b(0.8F, new KnockbackAction(this, direction)));
            GameOverHandler resultCallback = new GameOverHandler(this, timeOver);
            AdManager.showPopupAd();
            this.a(new org.andengine.b.b.b.b(2.5F, resultCallback));
         } else {
            this.a(new org.andengine.b.b.b.b(1.5F, new TimeoutGameOverHandler(this, timeOver)));
            AdManager.showPopupAd();
         }
      }

   }

   private void loadLevel(int levelNumber) {
      this.bonusLayer = new org.andengine.c.a_2();

      // The map comes from the asset path level/level<N>.tmx, so level 7 reads level/level7.tmx. A
      // load exception is only logged, and every step after the try uses tiledMap.
      try {
         AssetManager assets = ResourcesManager.getInstance().activity.getAssets();
         org.andengine.opengl.c.e textureManager = ResourcesManager.getInstance().activity.o();
         this.tiledMap = (new org.andengine.d.b.c(assets, textureManager, org.andengine.opengl.c.f.b, this.vbo, new TileLoadListener(this))).a("level/level" + levelNumber + ".tmx");
         this.tiledMap.af();
      } catch (org.andengine.d.b.a.a.b exception) {
         org.andengine.g.d.a_2.a(exception);
      }

      // createBackground must run here, before the layer loop, because it creates cloudLayer,
      // which the hidden bonus marker writes into.
      this.createBackground();
      this.c(this.bonusLayer);
      this.c(this.tiledMap);
      // Sized [tiledMap.c()][tiledMap.b()], matching the [row][column] indexing used by every
      // block layer below.
      this.blockGrid = new LevelBlock[this.tiledMap.c()][this.tiledMap.b()];
      this.camera.a(0.0F, this.tiledMap.b() * this.tiledMap.d(), this.tiledMap.c() * this.tiledMap.e());
      this.levelWidth = this.camera.c();
      this.resourcesManager.levelWidth = this.levelWidth;
      this.camera.a(true);
      ArrayList layers = this.tiledMap.h();
      FixtureDef trapFixture = d.a(0.5F);

      // Layers are handled in the map's order. Several builders receive this.player, which stays
      // null until the "player" layer is reached, so platforms, bosses and other objects from
      // earlier layers get null.
      for(org.andengine.d.b.f layer : (ArrayList<org.andengine.d.b.f>)layers) {
         ArrayList objects = layer.b();
         if(layer.a().equals("physics")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // Besides the body from BlockBodyFactory, each physics object gets two 4x32 walls
               // tagged "enemy_obstacle", centred 2 pixels outside its left and right edges and 16
               // above 704 - b(). For example, a = 100, c = 200 and b = 500 put the walls at x 302
               // and 98 and y 220.
               BlockBodyFactory.createFromObject(object, this.world, FIXTURE_STATIC, FIXTURE_GROUND);
               d.a(this.world, object.a() + object.c() + 2, 704 - object.b() + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, FIXTURE_OBSTACLE).setUserData("enemy_obstacle");
               d.a(this.world, object.a() - 2, 704 - object.b() + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, FIXTURE_OBSTACLE).setUserData("enemy_obstacle");
            }
         } else if(layer.a().equals("coins")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // Each coin adds 50 to bonusScore.
               this.bonusScore += 50;
               this.c(new CoinPickup(this, 0.0F + object.a(), 704.0F - object.b(), this.resourcesManager.coinRegion, this.vbo));
            }
         } else if(layer.a().equals("hidden_bonus_level")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               org.andengine.d.b.j properties = object.e();
               if(properties.size() > 2) {
                  Log.e("b", "aa");
                  this.hasExtraBonusProperties = true;
               }

               // For these objects the first property names the marker kind. The chain below tests
               // it in order and ignores unknown kinds and objects without properties.
               if(properties.size() != 0) {
                  // The isHiddenBonus marker starts the bonus area: its second property picks the
                  // backdrop, and its x becomes the new levelWidth at the end of this branch. Any
                  // other second value leaves bonusType at -1.
                  if(properties.get(0).a().equals("isHiddenBonus")) {
                     this.bonusStartX = this.camera.c() - 32.0F;
                     if(this.resourcesManager.checkpointReached) {
                        this.camera.a(this.camera.b(), object.a(), this.camera.d());
                     } else {
                        this.camera.a(0.0F, object.a(), this.camera.d());
                     }

                     // The underground backdrop scrolls over the width from the marker to the
                     // map's end, tiledMap.b() * 32 - x.
                     if(properties.get(1).a().equals("under")) {
                        this.bonusType = 0;
                        ScrollingBackground background = new ScrollingBackground(this.camera, this.tiledMap.b() * 32 - object.a());
                        org.andengine.c.e.h backgroundSprite = new org.andengine.c.e.h(600.0F, 352.0F, 1200.0F, 704.0F, ResourcesManager.getInstance().undergroundBackgroundRegion, this.vbo);
                        backgroundSprite.c((float)(object.a() + 600));
                        background.addLayer(new ScrollingLayer(-2.0F, backgroundSprite));
                        this.cloudLayer.c(background);
                     } else if(properties.get(1).a().equals("cloud")) {
                        this.bonusType = 1;
                        b sky = new b(object.a() + (this.levelWidth - object.a()) / 2.0F, 350.0F, this.levelWidth - object.a(), 800.0F, this.vbo);
                        this.cloudLayer.c(sky);
                        sky.ag();
                        sky.a(0.20392157F, 0.7372549F, 0.93333334F);
                        // There is one cloud per full 500 pixels of bonus width. With levelWidth
                        // 6400 and the marker at 4400, 2000 / 500 gives 4 clouds at x 4900, 5400,
                        // 5900 and 6400, each at a random y from 400 to 599. The Random is
                        // unseeded, so placement changes on every load.
                        int cloudCount = (int)((this.levelWidth - object.a()) / 500.0F);
                        Random random = new Random();

                        for(int i = 0; i < cloudCount; ++i) {
                           float cloudX = object.a() + 500.0F * (i + 1);
                           float cloudY = random.nextInt(200) + 400;
                           org.andengine.c.e.i cloud = new org.andengine.c.e.i(cloudX, cloudY, this.resourcesManager.cloudRegion, this.vbo);
                           this.cloudLayer.c(cloud);
                           cloud.e(random.nextInt(2));
                           cloud.ag();
                        }
                     }

                     // This is a separate if rather than an else-if, but the three names are
                     // distinct, so one object sets only one bonusType.
                     if(properties.get(1).a().equals("water")) {
                        this.bonusType = 2;
                        this.waterEnabled = true;
                        this.resourcesManager.waterRegion.b(this.levelWidth - object.a(), 512.0F);
                        org.andengine.c.e.h water = new org.andengine.c.e.h(object.a() + (this.levelWidth - object.a()) / 2.0F, 350.0F, this.levelWidth - object.a(), 720.0F, this.resourcesManager.waterRegion, this.vbo);
                        this.cloudLayer.c(water);
                     }

                     // From here on, levelWidth ends at the marker; the sky, cloud and water sizes
                     // above used the old width.
                     this.levelWidth = object.a();
                     this.resourcesManager.levelWidth = this.levelWidth;
                  } else if(properties.get(0).a().equals("enter")) {
                     this.enterX = object.a();
                     b enterArea = new BonusEnterArea(this, object.a(), 704.0F - object.b(), this.vbo);
                     enterArea.c(false);
                     this.c(enterArea);
                  } else if(properties.get(0).a().equals("spawn")) {
                     this.spawnX = object.a();
                     this.spawnY = object.b();
                  } else if(properties.get(0).a().equals("fall")) {
                     this.fallX = object.a();
                  } else if(properties.get(0).a().equals("clouds_finish")) {
                     this.cloudsFinishX = object.a();
                  } else if(properties.get(0).a().equals("exit")) {
                     b exitArea = new BonusExitArea(this, object.a(), 704.0F - object.b(), this.vbo);
                     exitArea.c(false);
                     this.c(exitArea);
                  } else if(properties.get(0).a().equals("clouds_exit")) {
                     b cloudsExitArea = new CloudsExitArea(this, object.a() + object.c() / 2, 704.0F - object.b(), object.c(), this.vbo);
                     cloudsExitArea.c(false);
                     this.c(cloudsExitArea);
                  } else if(properties.get(0).a().equals("clouds_enter")) {
                     this.cloudsEnterX = object.a();
                  }
               }
            }
         } else if(layer.a().equals("checkpoint")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // Each checkpoint object becomes a 10-wide, 800-high rectangle at its x with a
               // CheckpointHandler; only the object's x sets the position.
               b checkpointArea = new b(object.a(), this.camera.j() / 2.0F, 10.0F, 800.0F, this.vbo);
               checkpointArea.a(new CheckpointHandler(this, checkpointArea, object));
               checkpointArea.c(false);
               this.c(checkpointArea);
            }
         } else if(layer.a().equals("stand_destroy_blocks")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // Map positions become grid cells by dividing by 32 and subtracting 1: an object at
               // a = 64 and b = 96 gets row 2 and column 1 and fills cells [2][1], [2][2], [3][1]
               // and [3][2]. Each block layer repeats this, so a block's row and column name its
               // first cell.
               int row = (int)(object.b() / 32.0F - 1.0F);
               int column = (int)(object.a() / 32.0F - 1.0F);
               StandDestroyBlock block = new CollectibleBody(this, 0.0F + object.a(), 704.0F - object.b(), this.resourcesManager.standBlockRegion, this.vbo, this.world, FIXTURE_STATIC);
               this.blockGrid[row][column] = block;
               this.blockGrid[row][column + 1] = block;
               this.blockGrid[row + 1][column] = block;
               this.blockGrid[row + 1][column + 1] = block;
               block.row = row;
               block.column = column;
               this.c(block);
            }
         } else if(layer.a().equals("destroyable_blocks")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               int row = (int)(object.b() / 32.0F - 1.0F);
               int column = (int)(object.a() / 32.0F - 1.0F);
               org.andengine.d.b.j properties = object.e();
               DestroyableBlock block = new BrickBlock(this, object.a() + 0.0F, 704.0F - object.b(), this.resourcesManager.brickRegion, this.vbo, this.world, FIXTURE_STATIC, object, row, column);
               // Property 0 is parsed as the block type and must be numeric. Property 1 names
               // hidden content: a coin is worth 500 here, against 50 in bonus blocks, a star 250,
               // a diamond 350 and a mushroom 100.
               if(properties.size() > 0) {
                  block.blockType = Integer.parseInt(properties.get(0).a());
               } else {
                  block.blockType = 0;
               }

               if(properties.size() > 1) {
                  block.b(2);
                  if(properties.get(1).a().equals("coin")) {
                     this.bonusScore += 500;
                  } else if(properties.get(1).a().equals("star")) {
                     this.bonusScore += 250;
                  } else if(properties.get(1).a().equals("diamond")) {
                     this.bonusScore += 350;
                  } else if(properties.get(1).a().equals("mush")) {
                     this.bonusScore += 100;
                  }
               } else {
                  block.b(1);
               }

               // Type 0 passes 0 and type 1 passes 3; launchDebris uses the same formula plus 2.
               block.e((block.blockType + 1) * 3 - 3);
               this.blockGrid[row][column] = block;
               this.blockGrid[row][column + 1] = block;
               this.blockGrid[row + 1][column] = block;
               this.blockGrid[row + 1][column + 1] = block;
               block.row = row;
               block.column = column;
               this.c(block);
            }
         } else if(layer.a().equals("bonus_blocks")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               int row = (int)(object.b() / 32.0F - 1.0F);
               int column = (int)(object.a() / 32.0F - 1.0F);
               // Unlike destroyable blocks, the content is read from property 0, and a coin adds
               // only 50.
               DualBodyPlatform block = new QuestionBlock(this, object.a() + 0.0F, 704.0F - object.b(), this.resourcesManager.bonusBlockRegion, this.vbo, this.world, FIXTURE_STATIC, object);
               org.andengine.d.b.j properties = object.e();
               if(properties.size() != 0) {
                  if(properties.get(0).a().equals("coin")) {
                     this.bonusScore += 50;
                  } else if(properties.get(0).a().equals("star")) {
                     this.bonusScore += 250;
                  } else if(properties.get(0).a().equals("diamond")) {
                     this.bonusScore += 350;
                  } else if(properties.get(0).a().equals("mush")) {
                     this.bonusScore += 100;
                  }
               }

               block.b(2);
               this.blockGrid[row][column] = block;
               this.blockGrid[row][column + 1] = block;
               this.blockGrid[row + 1][column] = block;
               this.blockGrid[row + 1][column + 1] = block;
               block.row = row;
               block.column = column;
               this.c(block);
            }
         } else if(layer.a().equals("hidden_blocks")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               int row = (int)(object.b() / 32.0F - 1.0F);
               int column = (int)(object.a() / 32.0F - 1.0F);
               // Hidden blocks stay out of blockGrid at load, so buildGroundBodies ignores them;
               // their row and column go into the parallel lists for applyPurchasedItems.
               this.hiddenCols.add(Integer.valueOf(column));
               this.hiddenRows.add(Integer.valueOf(row));
               DualBodyPlatform block = new BonusBlock(this, object.a() + 0.0F, 704.0F - object.b(), this.resourcesManager.bonusBlockRegion, this.vbo, this.world, FIXTURE_STATIC, row, column, object);
               org.andengine.d.b.j properties = object.e();
               if(properties.size() != 0) {
                  if(properties.get(0).a().equals("coin")) {
                     this.bonusScore += 50;
                  } else if(properties.get(0).a().equals("star")) {
                     this.bonusScore += 250;
                  } else if(properties.get(0).a().equals("diamond")) {
                     this.bonusScore += 350;
                  } else if(properties.get(0).a().equals("mush")) {
                     this.bonusScore += 100;
                  }
               }

               this.hiddenBlocks.add(block);
               block.b(2);
               block.c(false);
               // With its groundBody inactive, the block's ground body takes no part in the Box2D
               // world until the block is revealed.
               block.groundBody.setActive(false);
               block.row = row;
               block.column = column;
               this.c(block);
            }
         } else if(layer.a().equals("finish")) {
            // Only the first finish object is used. It adds 2500 to bonusScore and builds the
            // pole, the flag, a 64x32 body tagged "ground" below them and a castle 400 pixels to
            // the right.
            if(objects.size() > 0) {
               this.bonusScore += 2500;
               org.andengine.d.b.e object = (org.andengine.d.b.e)objects.get(0);
               org.andengine.c.e.h pole = new org.andengine.c.e.h(object.a(), 704.0F - object.b(), this.resourcesManager.finishPoleRegion, this.vbo);
               pole.d(pole.L() + pole.O() / 2.0F);
               org.andengine.c.e.a_2 flag = new org.andengine.c.e.a_2(object.a(), 0.0F, this.resourcesManager.flagRegion, this.vbo);
               flag.c(flag.K() - flag.M() / 2.0F);
               flag.e(true);
               // poleY is captured before the flag is positioned and handed to FinishFlagHandler
               // together with the pole and the flag.
               float poleY = pole.L();
               flag.d(pole.L() + pole.O() / 2.0F - flag.O() / 2.0F - 125.0F);
               flag.a(180L);
               pole.a(new FinishFlagHandler(this, pole, flag, poleY));
               d.a(this.world, object.a(), 16.0F + (704.0F - object.b()), 64.0F, 32.0F, BodyDef.BodyType.StaticBody, FIXTURE_STATIC).setUserData("ground");
               pole.ag();
               flag.ag();
               org.andengine.c.e.h castle = new org.andengine.c.e.h(object.a() + 400, 704.0F - object.b() + this.resourcesManager.castleRegion.c() / 2.0F, this.resourcesManager.castleRegion, this.vbo);
               castle.ag();
               this.c(castle);
               this.c(pole);
               this.c(flag);
            }
         } else if(layer.a().equals("enemies_obstacles")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // Explicit obstacle rectangles use the object's full size and are centred the same
               // way as enemies.
               d.a(this.world, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, object.c(), object.d(), BodyDef.BodyType.StaticBody, FIXTURE_OBSTACLE).setUserData("enemy_obstacle");
            }
         } else if(layer.a().equals("enemies")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               org.andengine.d.b.j properties = object.e();
               // Objects without properties are skipped; the first property is the type string
               // that spawnEnemy matches.
               if(properties.size() != 0) {
                  this.spawnEnemy(object, properties.get(0).a());
               }
            }
         } else if(layer.a().equals("player")) {
            // Only the first object counts, and an empty player layer throws here.
            org.andengine.d.b.e object = (org.andengine.d.b.e)objects.get(0);
            int playerState = this.levelsPrefs.getInt("playerState", 0);
            // the saved power state only carries over into the next level
            if(this.levelsPrefs.getInt("playerStateInLevel", 0) + 1 < this.levelIndex) {
               playerState = 0;
            }

            this.player = new PlayerEntity(this, object.a(), 704 - object.b(), this.vbo, this.camera, this.world, FIXTURE_PLAYER, FIXTURE_PLAYER_FOOT, FIXTURE_TRIGGER, playerState);
            // After a checkpoint, the body moves to the saved point in body units and the sprite
            // follows at 32 times that position. The camera's first bound becomes 600 left of the
            // player's K(), and the saved checkpoint score replaces the score.
            if(this.resourcesManager.checkpointReached) {
               this.player.prepareForTeleport();
               this.player.getBody().setTransform(new com.badlogic.gdx.math.Vector2(this.resourcesManager.checkpointX, this.resourcesManager.checkpointY), 0.0F);
               this.player.c(32.0F * this.player.getBody().getPosition().x, 32.0F * this.player.getBody().getPosition().y);
               this.camera.a(this.player.K() - 600.0F, this.levelWidth, this.tiledMap.c() * this.tiledMap.e());
               this.player.finishTeleport();
               this.score = this.resourcesManager.checkpointScore;
               this.scoreText.a(this.resourcesManager.activity.getString(R.string.score) + "\n" + this.score);
            }

            ResourcesManager.getInstance().backgroundHolder.c(this.camera.b());
         } else if(layer.a().equals("trampoline")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               Trampoline trampoline = new TrampolineBlock(this, object.a(), 704 - object.b() - 32, this.resourcesManager.trampolineRegion, this.vbo);
               // The static body sits 10 above the sprite, as wide as its M() and 3/5 of its O()
               // high; it is tagged "physics" and stored on the trampoline.
               Body body = d.a(this.world, trampoline.K(), 10.0F + trampoline.L(), trampoline.M(), 3.0F * (trampoline.O() / 5.0F), BodyDef.BodyType.StaticBody, FIXTURE_STATIC);
               body.setUserData("physics");
               trampoline.body = body;
               this.c(trampoline);
            }
         } else if(layer.a().equals("trap")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // Every trap shares the one trapFixture built before the loop; each body is tagged
               // "trap", and its first fixture is made a sensor after creation.
               Body body = d.a(this.world, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, object.c(), object.d(), BodyDef.BodyType.StaticBody, trapFixture);
               body.setUserData("trap");
               body.getFixtureList().get(0).setSensor(true);
            }
         } else if(layer.a().equals("platform_horizontal")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               org.andengine.d.b.j properties = object.e();
               // Horizontal platforms default to speed 12.5 and vertical ones to 18; a first
               // property overrides the default and must parse as a float.
               float speed = 12.5F;
               if(properties.size() != 0) {
                  speed = Float.parseFloat(properties.get(0).a());
               }

               Platform platform = new HorizontalPlatform(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.platformRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_PLATFORM, this.camera, this.player, speed, this.levelIndex);
               platform.b(2);
               this.c(platform);
            }
         } else if(layer.a().equals("platform_vertical")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               org.andengine.d.b.j properties = object.e();
               float speed = 18.0F;
               if(properties.size() != 0) {
                  speed = Float.parseFloat(properties.get(0).a());
               }

               Platform platform = new HazardBounceBody(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.platformRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_PLATFORM, this.camera, this.player, speed, this.levelIndex);
               platform.b(2);
               this.c(platform);
            }
         } else if(layer.a().equals("platform_vertical_multiple")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // A new factory is made for each object, and every platform it returns gets b(2)
               // and is added to the scene.
               MultiPlatformFactory factory = new MultiPlatformFactory();
               VerticalPlatform[] platforms = factory.createPlatforms(object, this.resourcesManager.platformRegion, this.vbo, this.world, FIXTURE_PLATFORM, this.camera, this.player, this.levelIndex);

               for(int i = 0; i < platforms.length; ++i) {
                  platforms[i].b(2);
                  this.c(platforms[i]);
               }
            }
         } else if(layer.a().equals("platform_zigzag")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // Only the centre x reaches the zigzag platform; the object's y and height are not
               // passed.
               int left = object.a();
               float centerX = object.c() / 2 + left;
               ZigzagPlatform platform = new MovingPlatformBody(this, centerX, this.resourcesManager.platformRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_PLATFORM, this.camera, this.player, this.levelIndex);
               platform.b(2);
               this.c(platform);
            }
         } else if(layer.a().equals("platform_gravity")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               Platform platform = new FallingBody(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.platformRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_PLATFORM, this.camera, this.player, this.levelIndex);
               platform.b(2);
               this.c(platform);
            }
         } else if(layer.a().equals("platform_motor")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               // The only platform built here with a dynamic body type, and the only one given
               // FIXTURE_MOTOR.
               MotorPlatform platform = new TriggerBody(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.platformRegion, this.vbo, this.world, BodyDef.BodyType.DynamicBody, FIXTURE_MOTOR, this.camera, this.player, this.levelIndex);
               platform.b(2);
               this.c(platform);
            }
         } else if(layer.a().equals("platform_motor_big")) {
            for(org.andengine.d.b.e object : (ArrayList<org.andengine.d.b.e>)objects) {
               this.c(new MovingPlatform(this, object.a() + object.c() / 2, 704 - object.b() - object.d() / 2, this.resourcesManager.platformRegion, this.vbo, this.world, BodyDef.BodyType.KinematicBody, FIXTURE_PLATFORM, this.camera, this.player, this, this.levelIndex));
            }
         }
      }

      // The player is attached after every layer, and the saved bullet count is read only once the
      // map is built.
      this.player.b(3);
      this.c(this.player);
      this.bullets = this.levelsPrefs.getInt("bullets", 0);
   }

   public static void releaseStatic() {
   }

   static void playBonusSound() {
      if(ResourcesManager.getInstance().mushroomSound != null) {
         ResourcesManager.getInstance().mushroomSound.e();
      }
   }

   public static void resetStatic() {
   }

   private void createBullets() {
      this.bulletPool = new ArrayList();

      // The pool is fixed at these ten. A shot takes the first bullet whose body is inactive, so
      // with all ten active the Z key does nothing.
      for(int i = 0; i < 10; ++i) {
         Bullet bullet = new com.ralrovan.game.Bullet(this, this.resourcesManager.bulletRegion, this.vbo, this.world, FIXTURE_SOLID_ALT);
         bullet.h(0.8F);
         bullet.b(3);
         this.c(bullet);
         this.bulletPool.add(bullet);
      }

   }

   // merges every run of more than one block with open space above into a single ground body
   private void buildGroundBodies() {
      int length = this.blockGrid[0].length;

      // Rows start at 2, and a run starts only where the cell above (row - 1) is empty, so only
      // top surfaces are merged. Runs step two columns per block, and a body is built only when
      // end - start > 2, that is, for two or more blocks. Blocks at columns 4, 6 and 8 give end
      // 10, one body over columns 4 to 10, walls at x 126 and 322 and y 704 - row * 32 + 16, and
      // that body stored in all three blocks.
      for(int row = 2; row < this.blockGrid.length; ++row) {
         int end = 0;

         for(int start = 0; start < this.blockGrid[0].length; start = end) {
            if(this.blockGrid[row][start] != null && this.blockGrid[row - 1][start] == null) {
               for(end = start; end < length && this.blockGrid[row][end] != null; end += 2) {
               }

               if(end - start > 2) {
                  Body body = BlockBodyFactory.createStaticBlock(row, start, end, this.world, FIXTURE_STATIC);
                  d.a(this.world, start * 32 - 2, 704 - row * 32 + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, FIXTURE_OBSTACLE).setUserData("enemy_obstacle");
                  d.a(this.world, end * 32 + 2, 704 - row * 32 + 16, 4.0F, 32.0F, BodyDef.BodyType.StaticBody, FIXTURE_OBSTACLE).setUserData("enemy_obstacle");

                  for(; start < end; start += 2) {
                     this.blockGrid[row][start].groundBody = body;
                  }
               }
            } else {
               // A cell that starts no run moves the scan on by one column; after a run, start
               // jumps to the run's end.
               ++end;
            }
         }
      }

   }

   private void createBackground() {
      // The background scrolls across tiledMap.b() * 2 * 32. Regions are added from last to first,
      // with speed -4 plus 0.5 per layer: for three regions, index 2 gets -4, index 1 gets -3.5
      // and index 0 gets -3.
      ScrollingBackground background = new ScrollingBackground(this.camera, this.tiledMap.b() * 2 * 32);
      int layer = 0;

      for(int i = this.resourcesManager.backgroundRegions.size() - 1; i >= 0; --i) {
         org.andengine.c.e.h sprite = new org.andengine.c.e.h(600.0F, 352.0F, 1200.0F, 704.0F, ResourcesManager.getInstance().backgroundRegions.get(i), this.vbo);
         background.addLayer(new ScrollingLayer(-4.0F + 0.5F * layer, sprite));
         ++layer;
      }

      this.c(background);
      // cloudLayer is created and attached here, before loadLevel reads any layer.
      this.cloudLayer = new org.andengine.c.a_2(0.0F, 0.0F);
      this.cloudLayer.c(false);
      this.c(this.cloudLayer);
   }

   private void createDebrisBodies() {
      // Builds the 4 x 4 = 16 debris pieces once, parked at (-100, -100) until launchDebris moves
      // them. Each body stores its sprite as user data, which is how launchDebris reaches the
      // sprite. The value layerIndex * 3 - 1 is 2, the same value launchDebris gives block type 0.
      for(int set = 0; set < 4; ++set) {
         Body[] bodies = new Body[4];

         for(int i = 0; i < 4; ++i) {
            org.andengine.c.e.i piece = new org.andengine.c.e.i(-100.0F, -100.0F, this.resourcesManager.brickRegion, this.vbo);
            piece.e(this.layerIndex * 3 - 1);
            piece.b(3);
            piece.h(0.3F);
            this.c(piece);
            FixtureDef fixture = d.a(0.0F, 0.0F, 0.0F, false, (short)0, (short)0);
            Body body = d.a(this.world, piece, BodyDef.BodyType.DynamicBody, fixture);
            this.world.a(new org.andengine.d.a.a.b(piece, body));
            body.setUserData(piece);
            bodies[i] = body;
         }

         this.debrisSets.add(bodies);
      }

   }

   @Override
   public final void onCreateScene() {
   }

   /**
    * Rebuilds the text from the new total and restarts the 0.5 scale modifier on every call. The
    * points are not checked, so a negative value lowers the score.
    */
   public final void addScore(int points) {
      this.score += points;
      this.scoreText.a(this.resourcesManager.activity.getString(R.string.score) + "\n" + this.score);
      this.scoreText.a(new org.andengine.c.a.t(0.5F, 1.0F, 1.1F, new OverlayResetCallback(this)));
   }

   // keeps the merged ground bodies in line when a block appears (added) or disappears
   public final void refreshGroundBody(LevelBlock block, boolean added) {
      // The new block's own four cells must already be in blockGrid, because findRunEnd starts
      // from block.column; applyPurchasedItems writes them first. The neighbour tests read column
      // - 2 and column + 2, so the block must lie at least two columns from either edge of the
      // grid.
      if(added) {
         if(this.blockGrid[block.row][block.column + 2] != null || this.blockGrid[block.row][block.column - 2] != null) {
            // Left side open and right neighbour present: one body runs from the new block to the
            // run's exclusive end. Only the first non-null groundBody met walking right from the
            // new block is switched off before every block in the run is pointed at the new body.
            if(block.column >= 2 && this.blockGrid[block.row][block.column - 2] == null) {
               if(this.blockGrid[block.row][block.column + 2] != null) {
                  int end = this.findRunEnd(false, block.column, block.row);
                  if(Math.abs(end - block.column) > 2) {
                     Body body = BlockBodyFactory.createStaticBlock(block.row, block.column, end, this.world, FIXTURE_STATIC);
                     boolean deactivated = false;

                     for(int column = block.column; column < end; column += 2) {
                        if(!deactivated && this.blockGrid[block.row][column].groundBody != null) {
                           this.blockGrid[block.row][column].groundBody.setActive(false);
                           deactivated = true;
                        }

                        this.blockGrid[block.row][column].groundBody = body;
                     }

                     return;
                  }

                  if(this.blockGrid[block.row][block.column + 2].groundBody != null) {
                     this.blockGrid[block.row][block.column + 2].groundBody.setActive(false);
                  }
               }
            } else if(block.column < this.blockGrid[0].length - 2 && this.blockGrid[block.row][block.column + 2] == null) {
               if(this.blockGrid[block.row][block.column - 2] != null) {
                  int start = this.findRunEnd(true, block.column, block.row);
                  if(Math.abs(start - (block.column + 2)) > 2) {
                     Body body = BlockBodyFactory.createStaticBlock(block.row, start, block.column + 2, this.world, FIXTURE_STATIC);
                     if(this.blockGrid[block.row][block.column - 2].groundBody != null) {
                        this.blockGrid[block.row][block.column - 2].groundBody.setActive(false);
                     }

                     for(; start <= block.column; start += 2) {
                        this.blockGrid[block.row][start].groundBody = body;
                     }
                  } else if(this.blockGrid[block.row][block.column - 2].groundBody != null) {
                     this.blockGrid[block.row][block.column - 2].groundBody.setActive(false);
                  }
               }
            } else {
               // Neighbours on both sides, or a block at the grid's edge: the whole run across the
               // new block gets one body, and every other block's old ground body is switched off.
               int start = this.findRunEnd(true, block.column, block.row);
               int end = this.findRunEnd(false, block.column, block.row);
               Body body = BlockBodyFactory.createStaticBlock(block.row, start, end, this.world, FIXTURE_STATIC);

               for(; start < end; start += 2) {
                  if(start != block.column && this.blockGrid[block.row][start].groundBody != null) {
                     this.blockGrid[block.row][start].groundBody.setActive(false);
                  }

                  this.blockGrid[block.row][start].groundBody = body;
               }
            }
         }
      } else {
         // Removal rebuilds nothing unless the block's ground body is active. In every case the
         // four cells are cleared at the end, after the searches, which is why the searches start
         // at column + 2 and column - 2 and never count the block itself.
         if(block.groundBody != null && block.groundBody.isActive()) {
            // Worked case: blocks at 2, 4, 6, 8 and 10, with 6 removed. The right part from 8 ends
            // at 12 and gets a body over 8 to 12, the left part from 4 starts at 2 and gets one
            // over 2 to 6, and the removed block's body is switched off. A side that is only one
            // block gets no new body.
            if(this.blockGrid[block.row][block.column + 2] == null && this.blockGrid[block.row][block.column - 2] == null) {
               block.groundBody.setActive(false);
            } else if(block.column >= 2 && this.blockGrid[block.row][block.column - 2] == null) {
               // Left neighbour empty: only the part to the right needs a new body, searched from
               // column + 2.
               int end = this.findRunEnd(false, block.column + 2, block.row);
               if(Math.abs(end - (block.column + 2)) > 2) {
                  Body body = BlockBodyFactory.createStaticBlock(block.row, block.column + 2, end, this.world, FIXTURE_STATIC);

                  for(int column = block.column + 2; column < end; column += 2) {
                     this.blockGrid[block.row][column].groundBody = body;
                  }
               }

               block.groundBody.setActive(false);
            } else if(block.column < this.blockGrid[0].length - 2 && this.blockGrid[block.row][block.column + 2] == null) {
               // Right neighbour empty: only the part to the left needs a new body, searched
               // leftward from column - 2.
               int start = this.findRunEnd(true, block.column - 2, block.row);
               if(Math.abs(block.column - start) > 2) {
                  Body body = BlockBodyFactory.createStaticBlock(block.row, start, block.column, this.world, FIXTURE_STATIC);

                  for(; start < block.column; start += 2) {
                     this.blockGrid[block.row][start].groundBody = body;
                  }
               }

               block.groundBody.setActive(false);
            } else {
               int end = this.findRunEnd(false, block.column + 2, block.row);
               if(Math.abs(end - (block.column + 2)) > 2) {
                  Body body = BlockBodyFactory.createStaticBlock(block.row, block.column + 2, end, this.world, FIXTURE_STATIC);

                  for(int column = block.column + 2; column < end; column += 2) {
                     this.blockGrid[block.row][column].groundBody = body;
                  }
               }

               int start = this.findRunEnd(true, block.column - 2, block.row);
               if(Math.abs(block.column - start) > 2) {
                  Body body = BlockBodyFactory.createStaticBlock(block.row, start, block.column, this.world, FIXTURE_STATIC);

                  for(; start < block.column; start += 2) {
                     this.blockGrid[block.row][start].groundBody = body;
                  }
               }

               block.groundBody.setActive(false);
            }
         }

         this.blockGrid[block.row][block.column] = null;
         this.blockGrid[block.row][block.column + 1] = null;
         this.blockGrid[block.row + 1][block.column] = null;
         this.blockGrid[block.row + 1][block.column + 1] = null;
      }

   }

   // keyboard controls: A and D move, Z fires
   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // A and D set the facing and start running on ACTION_DOWN, and any other action stops the
      // run; C jumps on ACTION_DOWN. The method returns true for every key, including keys it does
      // not handle.
      if(keyCode == KeyEvent.KEYCODE_A) {
         // Only the A key also stops running on a canceled event, before its action switch runs.
         if(event.isCanceled()) {
            this.player.stopRunning();
         }

         switch(event.getAction()) {
         case KeyEvent.ACTION_DOWN:
            this.player.setFacingRight(false);
            this.player.startRunning();
            break;
         case 3:
            this.player.stopRunning();
            break;
         default:
            this.player.stopRunning();
            break;
         }
      } else if(keyCode == KeyEvent.KEYCODE_D) {
         switch(event.getAction()) {
         case KeyEvent.ACTION_DOWN:
            this.player.setFacingRight(true);
            this.player.startRunning();
            break;
         case 3:
            this.player.stopRunning();
            break;
         default:
            this.player.stopRunning();
            break;
         }
      } else if(keyCode == KeyEvent.KEYCODE_C) {
         if(event.getAction() == KeyEvent.ACTION_DOWN) this.player.jump();
      } else if(keyCode == KeyEvent.KEYCODE_Z) {
         switch(event.getAction()) {
         case KeyEvent.ACTION_DOWN:
            // Fires only in the fire form (power 2) and with an inactive bullet in the pool. With all ten in
            // use, nothing happens.
            if(this.player.powerState == 2) {
               for(int i = 0; i < this.bulletPool.size(); ++i) {
                  Body body = this.bulletPool.get(i).body;
                  if(!body.isActive()) {
                     if(this.resourcesManager.fireSound != null) {
                        this.resourcesManager.fireSound.e();
                     }

                     this.bulletPool.get(i).c(true);
                     body.setActive(true);
                     float speed = 15.0F;
                     this.bulletPool.get(i).e(false);
                     if(this.player.ao()) {
                        speed = -15.0F;
                     }

                     // The bullet starts 15 pixels ahead on the facing side (-15 when ao() is
                     // true) and moves at 15 sideways and 3 upward. With K() at 320 facing right,
                     // the body goes to x 335 / 32, about 10.47.
                     body.setTransform((this.player.K() + speed) / 32.0F, this.player.L() / 32.0F, 0.0F);
                     this.bulletPool.get(i).activate();
                     this.bulletPool.get(i).speed = speed;
                     this.bulletPool.get(i).am();
                     this.bulletPool.get(i).e(0);
                     body.setLinearVelocity(speed, 3.0F);
                     // The break stops after the first free bullet, so one key press fires at most
                     // one shot.
                     break;
                  }
               }
            }
            break;
         default:
            break;
         }
      }

      return true;
   }

   @Override
   public final SceneType getSceneType() {
      return SceneType.SCENE_GAME;
   }

   @Override
   public final void onDestroyScene() {
   }

   @Override
   public final void onPause() {
      this.camera.a((org.andengine.b.a.a.a_2)null);
      this.camera.a(0.0F, 1200.0F, 704.0F);
      this.camera.a((org.andengine.c.c_2)null);
      this.camera.a(600.0F, 240.0F);
   }

   public final void completeLevel() {
      this.player.stopRunning();
      TozSuperActivity.onLevelFinished();
      this.levelCompleteWindow.show(this, this.camera, this.levelIndex, this.score, this.bonusScore, this.coins, this.starsCollected, this.diamondsCollected, this.powerUpsCollected);
      // Saves the power state together with the level it was earned in; loadLevel keeps that state
      // only for a level index at most one higher. The bullet count is saved for the next level
      // too.
      this.levelsPrefs.edit().putInt("playerState", this.player.powerState).commit();
      this.levelsPrefs.edit().putInt("playerStateInLevel", this.levelIndex).commit();
      this.levelsPrefs.edit().putInt("bullets", this.bullets).commit();
      AdManager.showPopupAd();
   }

   public final void showPauseMenu() {
      // Does nothing while exiting is true. Otherwise it makes the same d(-1000) call on the HUD
      // as endLevel and passes a new PauseMenuScene, built with this scene, the engine, the level
      // index and levelMusic, to a().
      if(!this.exiting) {
         this.hud.d(-1000.0F);
         this.a(new PauseMenuScene(this.camera, this.resourcesManager, this.vbo, this, this.engine, this.levelIndex, this.levelMusic), false, true, true);
      }
   }

   public final void bringPlayerToFront() {
      // bringPlayerToFront and sendPlayerBehindMap swap the values given to b(): map 0 and player
      // 3 here, map 1 and player 0 in the other, each followed by W().
      this.tiledMap.b(0);
      this.player.b(3);
      this.W();
   }

   public final void sendPlayerBehindMap() {
      this.tiledMap.b(1);
      this.player.b(0);
      this.W();
   }

   public final void saveCoins() {
      // Writes the running coin total under the key the constructor reads at startup.
      this.playPrefs.edit().putInt("coinsCollectedGP", this.coins).commit();
   }

   public final void refreshCoinText() {
      // Same rebuild-then-scale pattern as addScore, applied to the coin total.
      this.coinText.a(this.resourcesManager.activity.getString(R.string.coins) + "\n" + this.coins);
      this.coinText.a(new org.andengine.c.a.t(0.5F, 1.0F, 1.1F, new ProgressResetCallback(this)));
   }

   public final void fadeScreen() {
      // The shared fadeRect is reset before each run, so every fade starts from the same state
      // whatever the last one left.
      this.fadeRect.i(0.0F);
      this.fadeRect.f(1.0F);
      this.fadeRect.c(this.fadeRect.M() / 2.0F, this.camera.n());
      // The steps last 0.3, 0.1 and 0.3 s, and ResetCallback is attached to the last one.
      org.andengine.c.a.h[] steps = new org.andengine.c.a.h[]{new org.andengine.c.a.a_2(0.3F, 0.0F, 1.0F), new org.andengine.c.a.c(0.1F), new org.andengine.c.a.a_2(0.3F, new ResetCallback(this))};
      this.fadeRect.a(new org.andengine.c.a.u(steps));
   }

   public final void disposeLevel() {
      // Any exception is swallowed, and the steps after the one that threw do not run;
      // levelCompleteWindow becomes null only if every earlier step succeeded.
      try {
         ResourcesManager.unloadLevelMap(this.tiledMap);
         this.resourcesManager.unloadScene(this);
         this.resourcesManager.unloadPhysicsWorld(this.world);
         this.levelCompleteWindow.V();
         this.levelCompleteWindow.U();
         this.levelCompleteWindow = null;
         this.bulletPool.clear();
      } catch (Exception exception) {
      }

   }

   public final void applyPurchasedItems() {
      // Each purchase is applied once, and its flag is written back as false so the next level
      // does not apply it again. The flower calls powerUp with 1 and then 2.
      if(this.billingPrefs.getBoolean("mushroom", false)) {
         this.player.powerUp(1);
         this.billingPrefs.edit().putBoolean("mushroom", false).commit();
      }

      if(this.billingPrefs.getBoolean("flower", false)) {
         this.player.powerUp(1);
         this.player.powerUp(2);
         this.billingPrefs.edit().putBoolean("flower", false).commit();
      }

      if(this.billingPrefs.getBoolean("star", false)) {
         this.player.activateStar();
         this.billingPrefs.edit().putBoolean("star", false).commit();
      }

      // Revealing enables each hidden block's trapBody and puts the block into blockGrid before
      // refreshGroundBody, which finds runs through the block's own cells; hiddenRows and
      // hiddenCols give those cells at the same index. This needs loadLevel and buildGroundBodies
      // to have run, as the constructor ensures.
      if(this.billingPrefs.getBoolean("hidden_block", false)) {
         this.hiddenBlockRevealed = true;

         for(int i = 0; i < this.hiddenBlocks.size(); ++i) {
            ((DualBodyPlatform)this.hiddenBlocks.get(i)).c(true);
            ((DualBodyPlatform)this.hiddenBlocks.get(i)).trapBody.setActive(true);
            this.blockGrid[((Integer)this.hiddenRows.get(i)).intValue()][((Integer)this.hiddenCols.get(i)).intValue()] = (LevelBlock)this.hiddenBlocks.get(i);
            this.blockGrid[((Integer)this.hiddenRows.get(i)).intValue()][((Integer)this.hiddenCols.get(i)).intValue() + 1] = (LevelBlock)this.hiddenBlocks.get(i);
            this.blockGrid[((Integer)this.hiddenRows.get(i)).intValue() + 1][((Integer)this.hiddenCols.get(i)).intValue()] = (LevelBlock)this.hiddenBlocks.get(i);
            this.blockGrid[((Integer)this.hiddenRows.get(i)).intValue() + 1][((Integer)this.hiddenCols.get(i)).intValue() + 1] = (LevelBlock)this.hiddenBlocks.get(i);
            this.refreshGroundBody((LevelBlock)this.hiddenBlocks.get(i), true);
         }

         this.billingPrefs.edit().putBoolean("hidden_block", false).commit();
      }

   }
}
