/*
 * Callback that ScriptedEntity.onStart passes in a b with 4 and true; like ScriptCallbackA, firing
 * only calls onScriptStep.
 */
package com.game.entity;

final class ScriptCallbackB implements org.andengine.b.b.b.a_2 {
	final ScriptedEntity entity;

	ScriptCallbackB(ScriptedEntity entity) {
		this.entity = entity;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		entity.onScriptStep();

	}

}
