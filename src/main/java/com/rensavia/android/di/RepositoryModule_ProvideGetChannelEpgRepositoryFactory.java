/*
 * Supplies the channel EPG repository by giving RepositoryModule a remote EPG data source together
 * with the EPG cache data source. get resolves both from their providers and hands them to the
 * static helper, which calls the module and rejects a null result. The static create and provide
 * methods allow building the factory or the repository without the constructor.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.repository.epg.datasource.cache.EpgCacheDataSource;
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelEpgRemoteDataSource;
import com.rensavia.android.domain.repository.epg.GetChannelEpgRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGetChannelEpgRepositoryFactory implements Factory<GetChannelEpgRepository> {
  private final RepositoryModule module;

  /**
   * The remote source and the cache below are both held as providers, so neither is resolved until
   * get runs.
   */
  private final Provider<GetChannelEpgRemoteDataSource> getChannelEpgRemoteDataSourceProvider;

  private final Provider<EpgCacheDataSource> epgCacheDataSourceProvider;

  public RepositoryModule_ProvideGetChannelEpgRepositoryFactory(RepositoryModule module,
      Provider<GetChannelEpgRemoteDataSource> getChannelEpgRemoteDataSourceProvider,
      Provider<EpgCacheDataSource> epgCacheDataSourceProvider) {
    this.module = module;
    this.getChannelEpgRemoteDataSourceProvider = getChannelEpgRemoteDataSourceProvider;
    this.epgCacheDataSourceProvider = epgCacheDataSourceProvider;
  }

  @Override
  public GetChannelEpgRepository get() {
    // The remote source provider is asked before the cache provider because arguments are
    // evaluated left to right; if either throws, the module method is not called.
    return provideGetChannelEpgRepository(module, getChannelEpgRemoteDataSourceProvider.get(), epgCacheDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideGetChannelEpgRepositoryFactory create(
      RepositoryModule module,
      Provider<GetChannelEpgRemoteDataSource> getChannelEpgRemoteDataSourceProvider,
      Provider<EpgCacheDataSource> epgCacheDataSourceProvider) {
    return new RepositoryModule_ProvideGetChannelEpgRepositoryFactory(module, getChannelEpgRemoteDataSourceProvider, epgCacheDataSourceProvider);
  }

  public static GetChannelEpgRepository provideGetChannelEpgRepository(RepositoryModule instance,
      GetChannelEpgRemoteDataSource getChannelEpgRemoteDataSource,
      EpgCacheDataSource epgCacheDataSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChannelEpgRepository(getChannelEpgRemoteDataSource, epgCacheDataSource));
  }
}
