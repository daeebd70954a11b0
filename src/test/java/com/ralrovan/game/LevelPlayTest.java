package com.ralrovan.game;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
	@Test
	public void explore() {
		GameDriver game = new GameDriver();
		game.tap(600, 130);
		game.run(1);
		System.out.println("scene " + GameDriver.scene().getSceneType());
		LevelButton b = GameDriver.find(GameDriver.scene(), LevelButton.class).get(0);
		System.out.println("button " + b.K() + "," + b.L());
		game.tap(b);
		for (int i = 0; i < 8; i++) {
			game.run(0.5);
			LevelScene2 l = GameDriver.manager().level;
			System.out.println("t" + i + " " + GameDriver.scene().getSceneType() + " top " + GameDriver.topScene().getClass().getSimpleName() + (l == null ? "" : " timer " + l.timerStarted + " time " + l.timeLeft + " player " + l.player.K() + "," + l.player.L() + " hud " + GameDriver.texts(GameDriver.manager().camera.o())));
		}
		LevelScene2 l = GameDriver.manager().level;
		game.key(32, 0);
		game.run(1);
		System.out.println("after D " + l.player.K() + "," + l.player.L() + " cam " + GameDriver.manager().camera.stubXMin());
		game.key(32, 1);
		game.run(0.5);
		System.out.println("after D up " + l.player.K() + "," + l.player.L() + " coins " + l.coins + " hud " + GameDriver.texts(GameDriver.manager().camera.o()));
		game.touch(0, 100, 150);
		game.run(1);
		System.out.println("pad left " + l.player.K() + "," + l.player.L());
		game.touch(1, 100, 150);
		game.run(0.3);
		System.out.println("pad up " + l.player.K() + "," + l.player.L());
		game.touch(0, 300, 150);
		game.run(1);
		System.out.println("pad right " + l.player.K() + "," + l.player.L());
		game.touch(1, 300, 150);
		for (org.andengine.c.a_2 e : GameDriver.find(GameDriver.manager().camera.o(), org.andengine.c.a_2.class))
			System.out.println("  " + e.getClass().getSimpleName() + " at " + e.K() + "," + e.L() + " size " + e.M() + "x" + e.O() + " vis " + e.stubVisible());
		game.close();
	}
}
