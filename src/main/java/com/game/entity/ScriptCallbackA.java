/*
 * Callback that ScriptedEntity.onStart passes in a b with 1 and false; firing only calls
 * onScriptStep.
 */
package com.game.entity;

final class ScriptCallbackA implements org.andengine.b.b.b.a_2 {
	final ScriptedEntity entity;

	ScriptCallbackA(ScriptedEntity entity) {
		this.entity = entity;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		entity.onScriptStep();
	}

}
