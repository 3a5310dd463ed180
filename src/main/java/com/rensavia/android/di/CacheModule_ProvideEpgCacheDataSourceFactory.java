/*
 * Yields the EPG cache data source by calling CacheModule's no-argument provider method; with no
 * other dependencies, get only forwards the held module to the static helper.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.repository.epg.datasource.cache.EpgCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModule_ProvideEpgCacheDataSourceFactory implements Factory<EpgCacheDataSource> {
  private final CacheModule module;

  public CacheModule_ProvideEpgCacheDataSourceFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public EpgCacheDataSource get() {
    return provideEpgCacheDataSource(module);
  }

  public static CacheModule_ProvideEpgCacheDataSourceFactory create(CacheModule module) {
    return new CacheModule_ProvideEpgCacheDataSourceFactory(module);
  }

  public static EpgCacheDataSource provideEpgCacheDataSource(CacheModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // place that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgCacheDataSource());
  }
}
