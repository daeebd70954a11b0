package com.ralrovan.game;

import android.view.View;

final class SystemUiListener
  implements View.OnSystemUiVisibilityChangeListener
{
  final TozSuperActivity activity;

  SystemUiListener(TozSuperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onSystemUiVisibilityChange(int visibility)
  {
    // re-apply sticky immersive full-screen flags
    // This runs on every visibility change, so the same flags are set again as soon as the system
    // changes them.
    this.activity.getWindow().getDecorView().setSystemUiVisibility(5894);
  }
}
