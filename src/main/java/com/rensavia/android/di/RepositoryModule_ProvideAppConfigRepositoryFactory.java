/*
 * Supplies the AppConfigRepository by giving RepositoryModule both the remote AppConfigService and
 * the app config cache data source. get resolves the two dependencies from their providers, and
 * the static helper calls the module and rejects a null repository.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.api.AppConfigService;
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource;
import com.rensavia.android.domain.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final RepositoryModule module;

  private final Provider<AppConfigService> apiProvider;

  private final Provider<AppConfigCacheDataSource> cacheProvider;

  public RepositoryModule_ProvideAppConfigRepositoryFactory(RepositoryModule module,
      Provider<AppConfigService> apiProvider, Provider<AppConfigCacheDataSource> cacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AppConfigRepository get() {
    // The service is resolved before the cache because arguments are evaluated left to right; each
    // call asks both providers again, so any sharing of instances depends on their scoping.
    return provideAppConfigRepository(module, apiProvider.get(), cacheProvider.get());
  }

  public static RepositoryModule_ProvideAppConfigRepositoryFactory create(
      RepositoryModule module, Provider<AppConfigService> apiProvider,
      Provider<AppConfigCacheDataSource> cacheProvider) {
    return new RepositoryModule_ProvideAppConfigRepositoryFactory(module, apiProvider, cacheProvider);
  }

  public static AppConfigRepository provideAppConfigRepository(RepositoryModule instance,
      AppConfigService api, AppConfigCacheDataSource cache) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRepository(api, cache));
  }
}
