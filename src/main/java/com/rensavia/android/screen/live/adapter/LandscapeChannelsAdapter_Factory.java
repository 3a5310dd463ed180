/*
 * Supplies a new LandscapeChannelsAdapter on each get or newInstance call.
 */
package com.rensavia.android.screen.live.adapter;

import dagger.internal.Factory;

public final class LandscapeChannelsAdapter_Factory implements Factory<LandscapeChannelsAdapter> {
  @Override
  public LandscapeChannelsAdapter get() {
    return newInstance();
  }

  public static LandscapeChannelsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LandscapeChannelsAdapter newInstance() {
    return new LandscapeChannelsAdapter();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE, and
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final LandscapeChannelsAdapter_Factory INSTANCE = new LandscapeChannelsAdapter_Factory();
  }
}
