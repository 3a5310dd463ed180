/*
 * Turns a Retrofit instance into the AppConfigService by passing it to
 * NetworkModule.provideAppConfig. The Retrofit is drawn from its own provider at each get call, so
 * the service depends on whatever binding supplies Retrofit.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.api.AppConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppConfigFactory implements Factory<AppConfigService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppConfigFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigService get() {
    // Whether each call receives the same Retrofit depends on how that provider is scoped, not on
    // this factory.
    return provideAppConfig(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppConfigFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppConfigFactory(module, retrofitProvider);
  }

  public static AppConfigService provideAppConfig(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(retrofit));
  }
}
