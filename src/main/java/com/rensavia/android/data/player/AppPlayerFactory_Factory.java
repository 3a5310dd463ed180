/*
 * Supplies AppPlayerFactory instances to Dagger, each built from a Context taken from the held
 * provider.
 */
package com.rensavia.android.data.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPlayerFactory_Factory implements Factory<AppPlayerFactory> {
  private final Provider<Context> contextProvider;

  public AppPlayerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPlayerFactory get() {
    // Queries the provider on every call and builds a new AppPlayerFactory each time, so nothing
    // is cached here.
    return newInstance(contextProvider.get());
  }

  public static AppPlayerFactory_Factory create(Provider<Context> contextProvider) {
    return new AppPlayerFactory_Factory(contextProvider);
  }

  public static AppPlayerFactory newInstance(Context context) {
    return new AppPlayerFactory(context);
  }
}
