package com.ralrovan.game;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {
	@Test
	public void explore() {
		GameDriver game = new GameDriver();
		game.tap(600, 130);
		game.run(1);
		System.out.println("after play: " + GameDriver.scene().getClass());
		game.tap(300, 590);
		game.run(0.5);
		System.out.println("after level: " + GameDriver.scene().getClass() + " top " + GameDriver.topScene().getClass());
		game.run(2);
		System.out.println("after 2s: " + GameDriver.scene().getClass() + " top " + GameDriver.topScene().getClass());
		LevelScene2 level = (LevelScene2) GameDriver.scene();
		System.out.println("player " + level.player.K() + "," + level.player.L() + " time " + level.timeLeft + " hud " + GameDriver.texts(GameDriver.manager().camera.o()));
		game.close();
	}
}
