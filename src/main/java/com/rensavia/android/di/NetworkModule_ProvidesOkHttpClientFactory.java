/*
 * Dagger factory for the OkHttpClient of NetworkModule.providesOkHttpClient; every get() calls the
 * module method anew, and this class keeps no instance.
 */
package com.rensavia.android.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance) {
    // checkNotNullFromProvides throws if providesOkHttpClient returns null, so a null client never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
