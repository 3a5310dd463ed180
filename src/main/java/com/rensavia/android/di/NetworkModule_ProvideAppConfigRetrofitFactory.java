/*
 * Builds the Retrofit used for app config by handing a Gson and an OkHttpClient to
 * NetworkModule.provideAppConfigRetrofit. Both are pulled from their providers on each get call,
 * and the module's result is checked for null before it is returned.
 */
package com.rensavia.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppConfigRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideAppConfigRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Gson provider is asked before the
    // OkHttpClient provider; if either throws, the module method never runs.
    return provideAppConfigRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideAppConfigRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideAppConfigRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideAppConfigRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient client) {
    // A null Retrofit from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRetrofit(gson, client));
  }
}
