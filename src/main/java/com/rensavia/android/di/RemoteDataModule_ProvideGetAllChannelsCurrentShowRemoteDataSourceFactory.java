/*
 * Supplies the remote data source for the current show on all channels by wiring an EpgApi and the
 * app config cache data source into RemoteDataModule. get pulls both dependencies from their
 * providers and hands them to the static helper, which calls the module and rejects a null result.
 * The static create and provide methods let callers build either the factory or the data source
 * without the constructor.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.api.EpgApi;
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource;
import com.rensavia.android.data.repository.epg.datasource.remote.GetAllChannelsCurrentShowDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataModule_ProvideGetAllChannelsCurrentShowRemoteDataSourceFactory
    implements Factory<GetAllChannelsCurrentShowDataSource> {
  private final RemoteDataModule module;

  private final Provider<EpgApi> epgApiProvider;

  /**
   * Held as a provider so the cache data source is resolved at each get call rather than when this
   * factory is built.
   */
  private final Provider<AppConfigCacheDataSource> configCacheDataSourceProvider;

  public RemoteDataModule_ProvideGetAllChannelsCurrentShowRemoteDataSourceFactory(
      RemoteDataModule module, Provider<EpgApi> epgApiProvider,
      Provider<AppConfigCacheDataSource> configCacheDataSourceProvider) {
    this.module = module;
    this.epgApiProvider = epgApiProvider;
    this.configCacheDataSourceProvider = configCacheDataSourceProvider;
  }

  @Override
  public GetAllChannelsCurrentShowDataSource get() {
    // The EpgApi is resolved before the config cache because arguments are evaluated left to
    // right; each call asks both providers again.
    return provideGetAllChannelsCurrentShowRemoteDataSource(module, epgApiProvider.get(), configCacheDataSourceProvider.get());
  }

  public static RemoteDataModule_ProvideGetAllChannelsCurrentShowRemoteDataSourceFactory create(
      RemoteDataModule module, Provider<EpgApi> epgApiProvider,
      Provider<AppConfigCacheDataSource> configCacheDataSourceProvider) {
    return new RemoteDataModule_ProvideGetAllChannelsCurrentShowRemoteDataSourceFactory(module, epgApiProvider, configCacheDataSourceProvider);
  }

  public static GetAllChannelsCurrentShowDataSource provideGetAllChannelsCurrentShowRemoteDataSource(
      RemoteDataModule instance, EpgApi epgApi, AppConfigCacheDataSource configCacheDataSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllChannelsCurrentShowRemoteDataSource(epgApi, configCacheDataSource));
  }
}
