/*
 * Supplies ChannelAdapter objects with a dependency-free factory: get and newInstance each call
 * the no-argument constructor, so every request yields a new adapter.
 */
package com.rensavia.android.screen.live.adapter;

import dagger.internal.Factory;

public final class ChannelAdapter_Factory implements Factory<ChannelAdapter> {
  @Override
  public ChannelAdapter get() {
    return newInstance();
  }

  public static ChannelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelAdapter newInstance() {
    return new ChannelAdapter();
  }

  private static final class InstanceHolder {
    private static final ChannelAdapter_Factory INSTANCE = new ChannelAdapter_Factory();
  }
}
