package com.ralrovan.game;

import android.view.View;
import android.view.Window;

final class SystemUiListener
  implements View.OnSystemUiVisibilityChangeListener
{
  final TozSuperActivity activity;

  SystemUiListener(TozSuperActivity paramTozSuperActivity)
  {
    this.activity = paramTozSuperActivity;
  }

  @Override
  public final void onSystemUiVisibilityChange(int paramInt)
  {
    // re-apply sticky immersive full-screen flags
    Window localWindow = this.activity.getWindow();
    // This runs on every visibility change, so the same flags are set again as soon as the system
    // changes them.
    localWindow.getDecorView().setSystemUiVisibility(5894);
  }
}
