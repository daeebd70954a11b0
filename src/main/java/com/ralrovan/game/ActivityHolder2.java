/*
 * Implements PurchaseListener with no methods of its own and only keeps the TozSuperActivity
 * passed to the constructor.
 */
package com.ralrovan.game;

import purchase.PurchaseListener;

final class ActivityHolder2 implements PurchaseListener
{
  final TozSuperActivity activity;

  ActivityHolder2(TozSuperActivity activity)
  {
    this.activity = activity;
  }
}
