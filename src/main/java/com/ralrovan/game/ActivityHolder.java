/*
 * Wraps an ActivityListener around a final reference to the TozSuperActivity given at
 * construction.
 */
package com.ralrovan.game;

import listener.ActivityListener;

final class ActivityHolder
implements ActivityListener
{
	final TozSuperActivity activity;
	
	ActivityHolder(TozSuperActivity parent)
	{
		activity = parent;
	}
}
