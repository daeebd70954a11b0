/*
 * Click listener bound to a TozSuperActivity; its onClick returns at once, so clicks have no
 * effect.
 */
package com.ralrovan.game;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
  final TozSuperActivity activity;

  ButtonClickListener(TozSuperActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    return;
  }
}
