/*
 * Pairs a string tag with the object that owns a body; both are fixed once built.
 */
package com.ralrovan.game.physics;

/**
 * A body's user data that names its owner: tag is read like the plain string tags ("ground",
 * "trap"...), owner is the entity.
 */
public final class UserData {

	public final String tag;
	public final Object owner;

	public UserData(String tag, Object owner) {
		this.tag = tag;
		this.owner = owner;
	}
}
