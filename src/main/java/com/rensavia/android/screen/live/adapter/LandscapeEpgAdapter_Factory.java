/*
 * Supplies LandscapeEpgAdapter objects; create always returns the one factory held by
 * InstanceHolder.
 */
package com.rensavia.android.screen.live.adapter;

import dagger.internal.Factory;

public final class LandscapeEpgAdapter_Factory implements Factory<LandscapeEpgAdapter> {
  @Override
  public LandscapeEpgAdapter get() {
    return newInstance();
  }

  public static LandscapeEpgAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No arguments are needed, so each call simply constructs a fresh adapter.
   */
  public static LandscapeEpgAdapter newInstance() {
    return new LandscapeEpgAdapter();
  }

  private static final class InstanceHolder {
    private static final LandscapeEpgAdapter_Factory INSTANCE = new LandscapeEpgAdapter_Factory();
  }
}
