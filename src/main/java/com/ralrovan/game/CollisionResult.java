/*
 * One value per outcome of a touch: the default case, no collision, the enemy dies, or the player
 * dies.
 */
package com.ralrovan.game;

/** What LevelScene2.resolveEnemyCollision made of one player-enemy touch. */
enum CollisionResult {
	DEFAULT, NO_COLLISION, ENEMY_DIE, PLAYER_DIE
}
