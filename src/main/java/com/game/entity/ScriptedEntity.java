/*
 * Scripted enemy whose body is created static and tagged "ground" once it wakes by camera
 * distance, up to 800. onStart passes two b handlers that both call the subclass's onScriptStep,
 * one with 1 and false, the other with 4 and true. Hits go through takeDamage, since canRespawn
 * false routes launch there too, and spending both stun points drops it out.
 */
package com.game.entity;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ralrovan.game.LevelScene2;
import com.platformer.game.manager.ResourcesManager;
import com.ralrovan.gvvhtp.level.EntityConfig;

import java.util.Random;

public abstract class ScriptedEntity extends PhysicsEntity {

	private EntityConfig player;
	private LevelScene2 game;
	Random random = new Random();
	
	int direction = 1;
	boolean waiting = false;

	public ScriptedEntity(float spawnX, float spawnY, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e box2dWorld, BodyType bodyType,
			FixtureDef fixture, org.andengine.b.a.a_2 camera, EntityConfig player,
			LevelScene2 levelScene) {
		// stunTimer starts at 2, so the second takeDamage call counts the kill and drops the
		// entity out.
		super(spawnX, spawnY, region, vertexBuffer, 2,
				box2dWorld, bodyType, fixture, camera);
		game = levelScene;
		this.player = player;
		canRespawn = false;
		triggerDistance = 800;

		d(L() - 4);
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e box2dWorld, FixtureDef fixture) {
		float w = (M() * 0.5f) / 32.0f;
		float h = (O() * 0.5f) / 32.0f;
		// With M() and O() at 64, w and h are 1 and y is 0.8, and the bottom is -1*4.4/5*5.4/5 =
		// -0.9504, so the box spans -1 to 1 and -0.9504 to 0.8.
		float y = h * 4 / 5;
		float x = w;
		body = org.andengine.d.a.a.d.a(
				box2dWorld,
				this,
				new com.badlogic.gdx.math.Vector2[] {
						new com.badlogic.gdx.math.Vector2(x, -h * 4.4f / 5 * 5.4f / 5),
						new com.badlogic.gdx.math.Vector2(x, y),
						new com.badlogic.gdx.math.Vector2(-w, y),
						new com.badlogic.gdx.math.Vector2(-w, -h * 4.4f / 5 * 5.4f / 5) },
				BodyType.StaticBody, fixture);
	}

	@Override
	public final void onStart() {
		// Replaces the UserData("enemy", this) set in PhysicsEntity's constructor with the same
		// "ground" string that GroundedEntity uses once landed.
		body.setUserData("ground");
		body.setActive(true);
		a(new org.andengine.b.b.b.b(1, false, new ScriptCallbackA(this)));
		a(new org.andengine.b.b.b.b(4, true, new ScriptCallbackB(this)));

	}

	@Override
	public final void takeDamage() {
		// The parent's idleSound needs canRespawn, which is false here, so only the attackSound
		// below can play.
		super.takeDamage();

		if (hitSide != 0)
			if (ResourcesManager.getInstance().attackSound != null)
				ResourcesManager.getInstance().attackSound.e();
		tickStun();
		Log.e("aa", stunTimer + "");
		if (stunTimer <= 0) {
			dropOut();
		}

	}

	public abstract void onScriptStep();

}
