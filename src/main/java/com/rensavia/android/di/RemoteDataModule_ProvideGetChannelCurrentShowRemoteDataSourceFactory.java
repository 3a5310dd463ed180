/*
 * Supplies the remote data source for the current show of one channel, built by RemoteDataModule
 * from an EpgApi and the app config cache data source. Each get call resolves both dependencies
 * from their providers, passes them to the static helper and returns the module's result only
 * after a null check. create is a static shortcut to the constructor.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.api.EpgApi;
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource;
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelCurrentShowDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataModule_ProvideGetChannelCurrentShowRemoteDataSourceFactory
    implements Factory<GetChannelCurrentShowDataSource> {
  private final RemoteDataModule module;

  private final Provider<EpgApi> epgApiProvider;

  /**
   * The config cache is kept as a provider rather than an instance, so its lookup is deferred
   * until get runs.
   */
  private final Provider<AppConfigCacheDataSource> configCacheDataSourceProvider;

  public RemoteDataModule_ProvideGetChannelCurrentShowRemoteDataSourceFactory(
      RemoteDataModule module, Provider<EpgApi> epgApiProvider,
      Provider<AppConfigCacheDataSource> configCacheDataSourceProvider) {
    this.module = module;
    this.epgApiProvider = epgApiProvider;
    this.configCacheDataSourceProvider = configCacheDataSourceProvider;
  }

  @Override
  public GetChannelCurrentShowDataSource get() {
    // Arguments are evaluated left to right, so the EpgApi provider runs first; an exception from
    // either provider stops the module method from running.
    return provideGetChannelCurrentShowRemoteDataSource(module, epgApiProvider.get(), configCacheDataSourceProvider.get());
  }

  public static RemoteDataModule_ProvideGetChannelCurrentShowRemoteDataSourceFactory create(
      RemoteDataModule module, Provider<EpgApi> epgApiProvider,
      Provider<AppConfigCacheDataSource> configCacheDataSourceProvider) {
    return new RemoteDataModule_ProvideGetChannelCurrentShowRemoteDataSourceFactory(module, epgApiProvider, configCacheDataSourceProvider);
  }

  public static GetChannelCurrentShowDataSource provideGetChannelCurrentShowRemoteDataSource(
      RemoteDataModule instance, EpgApi epgApi, AppConfigCacheDataSource configCacheDataSource) {
    // A null data source from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChannelCurrentShowRemoteDataSource(epgApi, configCacheDataSource));
  }
}
