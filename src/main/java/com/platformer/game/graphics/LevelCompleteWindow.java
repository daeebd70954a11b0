/*
 * Saves a finished level's result and shows it. show rates the score and merges "score,rating"
 * into its world's semicolon-separated list in the levels prefs, then saves coins. It then fills
 * this entity with four icon and count pairs and attaches it to a new LevelScene panel on scene.
 */
package com.platformer.game.graphics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.main.R;
import com.platformer.game.manager.ResourcesManager;
import com.ralrovan.game.LevelScene;
import com.ralrovan.game.LevelScene2;

/**
 * The level's result. show saves the level's "score,stars" entry in the "levels" prefs
 * "points<world>" (entry i of a world is its level i + 1; the level select opens level n + 1 once
 * n entries are there) and the coins, then puts the counts on the end-of-level panel (LevelScene),
 * whose buttons retry the level or go on to the menu.
 */
public class LevelCompleteWindow extends org.andengine.c.a_2
{
	private final org.andengine.opengl.d.e vbo;

	public LevelCompleteWindow(org.andengine.opengl.d.e vbo)
	{
		this.vbo = vbo;
	}

	/**
	 * bonus is the most the level can score; each third of it reached earns one more star.
	 */
	public void show(LevelScene2 scene, org.andengine.b.a.a_2 camera, int level, int score, int bonus, int coins, int stars, int diamonds, int powerups)
	{
		ResourcesManager resourcesManager = ResourcesManager.getInstance();
		// bonus must be above zero, or the integer division throws. With bonus 900, score 0 rates
		// 1, score 300 rates 2, and any score of 600 or more rates 3.
		int rating = Math.min(3, 1 + 3 * score / bonus);
		SharedPreferences prefs = resourcesManager.activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		// Level 25 uses key points1 and slot 4.
		String key = "points" + (level - 1) / 20;
		String saved = prefs.getString(key, "");
		String entry = score + "," + rating;
		String[] entries = saved.split(";");
		int index = (level - 1) % 20;
		// Splitting "" yields one empty element, hence the length check.
		int count = saved.length() == 0 ? 0 : entries.length;
		// An entry is appended only in the slot right after the last one; a later slot changes
		// nothing. An existing slot is replaced whenever the new rating is at least the stored
		// one, whatever the scores.
		if (index == count)
			saved = count == 0 ? entry : saved + ";" + entry;
		else if (index < count && Integer.parseInt(entries[index].split(",")[1]) <= rating)
		{
			// a replay keeps the better result
			entries[index] = entry;
			saved = TextUtils.join(";", entries);
		}
		prefs.edit().putString(key, saved).commit();
		scene.saveCoins();
		camera.o().d(-1000.0F);
		LevelScene panel = new LevelScene(camera, resourcesManager, this.vbo, scene, scene.engine, level, resourcesManager.activity.getString(R.string.score) + "\n" + score);
		// a row of icon and count pairs between the panel's title and its top buttons
		c(camera.m(), camera.n());
		org.andengine.opengl.c.c.b[] icons = { resourcesManager.coinRegion, resourcesManager.starRegion, resourcesManager.diamondRegion, resourcesManager.powerupRegion };
		int[] counts = { coins, stars, diamonds, powerups };
		for (int i = 0; i < counts.length; i++)
		{
			// Icons sit at -340, -140, 60 and 260, with each count 60 further along, all at 130.
			c(new org.andengine.c.e.h(-340.0F + 200.0F * i, 130.0F, icons[i], this.vbo));
			c(new org.andengine.c.f.b_2(-280.0F + 200.0F * i, 130.0F, resourcesManager.font, String.valueOf(counts[i]), this.vbo));
		}
		panel.c(this);
		scene.a(panel, false, true, true);
	}
}
