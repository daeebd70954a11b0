/*
 * PatrolEnemy registers this with 1.0 on each rise. Its callback sets canTurn back to true.
 */
package com.ralrovan.gvvhtp.level.entity;

final class PatrolResumeHandler implements org.andengine.b.b.b.a_2 {

	final PatrolEnemy target;

	PatrolResumeHandler(PatrolEnemy target) {
		this.target = target;
	}

	@Override
	public final void a(org.andengine.b.b.b.b pTimerHandler) {
		this.target.canTurn = true;
	}
}
