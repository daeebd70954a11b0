/*
 * Plays levels through GameDriver and checks what they contain and how their pieces react: blocks
 * and items, the trampoline, platforms, pipes, traps, checkpoints, enemies, bosses and power
 * states. Most steps put the player's body at a spot with place, then let time run or hold a key.
 * Carried power is written to the "levels" preferences before a level loads. A checkpoint holds
 * across loads within one test because the manager is reset only when the driver is built.
 */
package com.ralrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.platformer.game.level.enemy.Skeleton;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the level files hold (items, blocks, level objects, enemies) and how it plays. */
@RunWith(RobolectricTestRunner.class)
public class LevelContentTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh activity, which close()
	 * shuts down.
	 */
	private final GameDriver game = new GameDriver();

	@After
	public void close() {
		game.close();
	}
	/** Puts the player's body at a place (pixels) and lets it settle. */
	private void place(LevelScene2 level, float x, float y) {
		// Pixels are divided by 32 for Box2D metres, and velocity is zeroed so the drop starts
		// from rest.
		level.player.getBody().setTransform(x / 32, y / 32, 0);
		level.player.getBody().setLinearVelocity(0, 0);
		game.run(0.5);
	}

	/**
	 * Press, hold for the given seconds, release, then 0.3 s to settle.
	 */
	private void key(int keyCode, double seconds) {
		game.key(keyCode, KeyEvent.ACTION_DOWN);
		game.run(seconds);
		game.key(keyCode, KeyEvent.ACTION_UP);
		game.run(0.3);
	}

	private void jumpUnder(LevelScene2 level, org.andengine.c.a_2 block) {
		// 100 px up at the block's K(), then C held for 0.6 s.
		place(level, block.K(), 100);
		key(KeyEvent.KEYCODE_C, 0.6);
	}

	private static boolean gameOver() {
		// Both must hold: a LevelScene on top that shows the "Game Over" text.
		return GameDriver.topScene() instanceof LevelScene && GameDriver.texts(GameDriver.topScene()).contains("Game Over");
	}

	@Test
	public void blocksReactToAHeadHitAndTheirItemsAreCollected() {
		LevelScene2 level = game.playLevel(2);
		QuestionBlock question = GameDriver.find(level, QuestionBlock.class).get(0);
		jumpUnder(level, question);
		// The diamond should appear above the question block.
		DiamondPickup diamond = GameDriver.find(level, DiamondPickup.class).get(0);
		assertTrue(diamond.stubVisible() && diamond.L() > question.L());
		// 80 px above the block puts the player on top of it, where the diamond is picked up and
		// the score reaches 350.
		place(level, question.K(), question.L() + 80);
		assertFalse("the diamond is taken from on top of the block", diamond.stubVisible());
		assertEquals(350, level.score);
		// At x 1664 px level 2 ends; two more seconds bring up the level complete window, whose
		// texts are read in order.
		place(level, 1664, 100);
		game.run(2);
		List<String> counts = GameDriver.texts(GameDriver.find(GameDriver.topScene(), com.platformer.game.graphics.LevelCompleteWindow.class).get(0));
		assertEquals("the finish counts coins, stars, diamonds, power-ups", List.of("0", "0", "1", "0"), counts);

		level = game.playLevel(4);
		// Index 1: the second brick of level 4 is the one expected to pay a coin.
		jumpUnder(level, GameDriver.find(level, BrickBlock.class).get(1));
		assertTrue("the coin brick pays a coin: " + GameDriver.hud(), GameDriver.hud().containsAll(List.of("Coins:\n1", "Score:\n50")));

		level = game.playLevel(9);
		BonusBlock hidden = GameDriver.find(level, BonusBlock.class).get(0);
		// The hidden block stays invisible until a head hit.
		assertFalse(hidden.stubVisible());
		jumpUnder(level, hidden);
		assertTrue("a head hit shows the hidden block", hidden.stubVisible());
		place(level, hidden.K(), hidden.L() + 80);
		// The star out of it should give star power and 250 points.
		assertTrue("its star gives star power", level.player.hasStarPower() && level.score == 250);
	}

	@Test
	public void checkpointTrampolinePlatformTrapAndBonusAreaWork() {
		LevelScene2 level = game.playLevel(6);
		TrampolineBlock trampoline = GameDriver.find(level, TrampolineBlock.class).get(0);
		// Dropped from 150 px above, the player lands on the spring; half a second more should
		// throw it above 600.
		place(level, trampoline.K(), trampoline.L() + 150);
		game.run(0.5);
		assertTrue("the trampoline throws the player up: " + level.player.L(), level.player.L() > 600);

		level = game.playLevel(8);
		HorizontalPlatform platform = GameDriver.find(level, HorizontalPlatform.class).get(0);
		place(level, platform.K(), platform.L() + 60);
		// The x gap is read after landing and should stay within 4 px while the platform moves for
		// a second.
		float offset = level.player.K() - platform.K();
		game.run(1);
		assertEquals("the platform carries the player", offset, level.player.K() - platform.K(), 4);
		assertTrue(level.player.L() > platform.L());

		level = game.playLevel(17);
		BonusEnterArea enter = GameDriver.find(level, BonusEnterArea.class).get(0);
		place(level, enter.K(), 100);
		// Standing over the entrance should move the player to x 2112 ±2 px, with the camera's m()
		// past levelWidth.
		assertEquals("the pipe leads to the bonus area's spawn", 2112, level.player.K(), 2);
		assertTrue("the camera shows the bonus area", GameDriver.manager().camera.m() > level.levelWidth);

		level = game.playLevel(7);
		// At x 832 px of level 7 the player meets the trap; two seconds give the Game Over scene
		// time to come up.
		place(level, 832, 100);
		game.run(2);
		assertTrue("the trap ends the level", level.player.dead && gameOver());

		level = game.playLevel(3);
		place(level, 900, 100);
		// Holding D for 0.5 s from 900 px should reach the checkpoint, and loading level 3 again
		// should start the player beyond 900.
		key(KeyEvent.KEYCODE_D, 0.5);
		assertTrue(GameDriver.manager().checkpointReached);
		level = game.playLevel(3);
		assertTrue("a restart begins at the checkpoint: " + level.player.K(), level.player.K() > 900);
	}

	@Test
	public void enemiesAreStompedHarmAndTakeBullets() {
		LevelScene2 level = game.playLevel(2);
		SpikeHazard worm = GameDriver.find(level, SpikeHazard.class).get(0);
		// Falling from 150 px above counts as a stomp: the worm is finished for 100 points and the
		// player lives.
		place(level, worm.K(), worm.L() + 150);
		assertTrue("a stomp from above kills the worm", worm.isFinished() && level.score == 100 && !level.player.dead);

		level = game.playLevel(5);
		ArrowHazard hedgehog = GameDriver.find(level, ArrowHazard.class).get(0);
		// 60 px to the left at ground height the hedgehog meets the player from the side; three
		// seconds later the small player should be dead.
		place(level, hedgehog.K() - 60, 100);
		game.run(3);
		assertTrue("side contact kills a small player", level.player.dead && gameOver() && !hedgehog.isFinished());

		// the fire power that finishing level 2 would carry on
		game.activity.getSharedPreferences("levels", 0).edit().putInt("playerState", 2).putInt("playerStateInLevel", 3).commit();
		level = game.playLevel(3);
		HazardBody snail = GameDriver.find(level, HazardBody.class).get(0);
		// From 250 px to the left, holding Z should fire a shot that finishes the snail for 100
		// points.
		place(level, snail.K() - 250, 100);
		key(KeyEvent.KEYCODE_Z, 0.5);
		assertTrue("a bullet kills the snail", snail.isFinished() && level.score == 100);

		level = game.playLevel(4);
		EnemyBody turtle = GameDriver.find(level, EnemyBody.class).get(0);
		place(level, turtle.K() - 250, 100);
		key(KeyEvent.KEYCODE_Z, 0.5);
		// The turtle survives the shot, and no bullet from the pool is left active.
		assertTrue("the turtle is bullet-proof", !turtle.isFinished() && level.bulletPool.stream().noneMatch(b -> b.body.isActive()));

		// Levels 80, 70 and so on down to 10 should each hold exactly one Skeleton, with the boss
		// music's l() true.
		for (int n = 80; n >= 10; n -= 10) {
			level = game.playLevel(n);
			assertEquals("level " + n + " has the boss", 1, GameDriver.find(level, Skeleton.class).size());
			assertTrue(GameDriver.manager().bossMusic.l());
		}
	}

	@Test
	public void theOctopusHopsAndTheFireBlockFallsIntoGround() {
		LevelScene2 level = game.playLevel(11);
		SawHazard octopus = GameDriver.find(level, SawHazard.class).get(0);
		game.run(2);
		// After 2 s its L() should lie between 64 and 200.
		assertTrue("the octopus hops along above the ground: " + octopus.L(), octopus.L() > 64 && octopus.L() < 200);
		// a shot hits it while the player jumps right over it: it is knocked off and pays
		octopus.body.setLinearVelocity(0, 0);
		level.player.getBody().setTransform(octopus.body.getPosition().x, octopus.body.getPosition().y + 8, 0);
		level.player.getBody().setLinearVelocity(0, 0);
		com.platformer.game.level.Bullet shot = level.bulletPool.get(0);
		shot.body.setActive(true);
		shot.body.setTransform(octopus.body.getPosition(), 0);
		game.run(0.05);
		assertTrue("knocked off: " + level.score, octopus.isFinished() && level.score == 100 && !level.player.dead);

		level = game.playLevel(11);
		octopus = GameDriver.find(level, SawHazard.class).get(0);
		game.run(2);
		// On a fresh load, touching it from 60 px to the left should kill the small player within
		// a second.
		place(level, octopus.K() - 60, 100);
		game.run(1);
		assertTrue("its touch harms", level.player.dead);

		level = game.playLevel(6);
		FireHazard block = GameDriver.find(level, FireHazard.class).get(0);
		// The height is recorded before the player comes within 100 px; a second later the block
		// should be over 100 px lower and not finished.
		float high = block.L();
		place(level, block.K() - 100, 100);
		game.run(1);
		assertTrue("the fire block falls as the player comes near: " + block.L(), block.L() < high - 100 && !block.isFinished());
		// Placing the player 300 px up over its x then tests the block as ground: standing, alive
		// and more than 60 px above it.
		place(level, block.K(), 300);
		assertTrue("and is then ground to stand on", level.player.standing && !level.player.dead && level.player.L() > block.L() + 60);
	}

	@Test
	public void aHitCostsOnePowerStateAndAMushroomGivesOne() {
		LevelScene2 level = game.playLevel(27);
		BonusBlock hidden = GameDriver.find(level, BonusBlock.class).get(0);
		jumpUnder(level, hidden);
		// Taking the mushroom from on top of the block should give power state 1 and 100 points.
		place(level, hidden.K(), hidden.L() + 80);
		assertTrue("the mushroom out of the block makes the player big", level.player.powerState == 1 && level.score == 100);
		ArrowHazard hedgehog = GameDriver.find(level, ArrowHazard.class).get(0);
		// 40 px to the left, the hit should take the player from big to small without killing.
		place(level, hedgehog.K() - 40, 100);
		assertTrue("a hit while big costs the power, not the life", level.player.powerState == 0 && !level.player.dead);
		// One second on, the player is expected to be alive still.
		game.run(1);
		assertFalse("the hurt player blinks through the enemy", level.player.dead);
		// Two more seconds, three in all, pass before the next touch, which should kill the small
		// player.
		game.run(2);
		place(level, hedgehog.K() - 40, 100);
		assertTrue("the next hit while small kills", level.player.dead);

		// the big power that finishing level 11 would carry on; the climbing spider's thread is a hit too
		game.activity.getSharedPreferences("levels", 0).edit().putInt("playerState", 1).putInt("playerStateInLevel", 11).commit();
		level = game.playLevel(12);
		BatEnemy spider = GameDriver.find(level, BatEnemy.class).get(0);
		place(level, spider.K() - 100, 100);
		// Waits in 0.05 s steps until the spider's hits count reaches 2.
		while (spider.hits < 2)
			game.run(0.05);
		// Puts the player 40 px beyond the spider's L() plus half of both O() values, then runs
		// one 0.05 s step.
		level.player.getBody().setTransform(spider.K() / 32, (spider.L() + spider.O() / 2 + level.player.O() / 2 + 40) / 32, 0);
		level.player.getBody().setLinearVelocity(0, 0);
		game.run(0.05);
		// Expected: big to small, still alive, and the same level still loaded.
		assertTrue("the thread costs the power, the level goes on", level.player.powerState == 0 && !level.player.dead && GameDriver.manager().level == level);
	}
}
