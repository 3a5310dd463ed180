/*
 * Supplies the remote data source for a channel's EPG by passing an EpgApi and the app config
 * cache data source to RemoteDataModule. Dependencies are drawn from their providers on each get
 * call, and the static helper refuses a null module result. Callers can use create or the static
 * provide method instead of the constructor.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.api.EpgApi;
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource;
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelEpgRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataModule_ProvideGetChannelEpgRemoteDataSourceFactory
    implements Factory<GetChannelEpgRemoteDataSource> {
  private final RemoteDataModule module;

  private final Provider<EpgApi> epgApiProvider;

  /**
   * Stored as a provider so the cache is only resolved when get is called.
   */
  private final Provider<AppConfigCacheDataSource> configCacheDataSourceProvider;

  public RemoteDataModule_ProvideGetChannelEpgRemoteDataSourceFactory(RemoteDataModule module,
      Provider<EpgApi> epgApiProvider,
      Provider<AppConfigCacheDataSource> configCacheDataSourceProvider) {
    this.module = module;
    this.epgApiProvider = epgApiProvider;
    this.configCacheDataSourceProvider = configCacheDataSourceProvider;
  }

  @Override
  public GetChannelEpgRemoteDataSource get() {
    // The EpgApi provider is asked before the config cache provider, following Java's
    // left-to-right argument order.
    return provideGetChannelEpgRemoteDataSource(module, epgApiProvider.get(), configCacheDataSourceProvider.get());
  }

  public static RemoteDataModule_ProvideGetChannelEpgRemoteDataSourceFactory create(
      RemoteDataModule module, Provider<EpgApi> epgApiProvider,
      Provider<AppConfigCacheDataSource> configCacheDataSourceProvider) {
    return new RemoteDataModule_ProvideGetChannelEpgRemoteDataSourceFactory(module, epgApiProvider, configCacheDataSourceProvider);
  }

  public static GetChannelEpgRemoteDataSource provideGetChannelEpgRemoteDataSource(
      RemoteDataModule instance, EpgApi epgApi, AppConfigCacheDataSource configCacheDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChannelEpgRemoteDataSource(epgApi, configCacheDataSource));
  }
}
