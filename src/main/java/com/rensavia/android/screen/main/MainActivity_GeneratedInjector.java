package com.rensavia.android.screen.main;

/**
 * Implemented by ActivityC, so MainActivity is injected from the activity graph.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
