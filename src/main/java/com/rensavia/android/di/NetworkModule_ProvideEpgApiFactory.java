/*
 * Supplies the EpgApi from NetworkModule's no-argument provider method, taking no other
 * dependencies and rejecting a null result.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.api.EpgApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEpgApiFactory implements Factory<EpgApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideEpgApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EpgApi get() {
    return provideEpgApi(module);
  }

  public static NetworkModule_ProvideEpgApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideEpgApiFactory(module);
  }

  public static EpgApi provideEpgApi(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgApi());
  }
}
