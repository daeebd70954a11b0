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
    this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }
}
