/*
 * Supplies the app config cache data source from CacheModule's no-argument method; the factory
 * holds only the module, and every get call runs that method again through the static helper.
 */
package com.rensavia.android.di;

import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModule_ProvidesAppConfigCacheDataSourceFactory implements Factory<AppConfigCacheDataSource> {
  private final CacheModule module;

  public CacheModule_ProvidesAppConfigCacheDataSourceFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public AppConfigCacheDataSource get() {
    return providesAppConfigCacheDataSource(module);
  }

  public static CacheModule_ProvidesAppConfigCacheDataSourceFactory create(CacheModule module) {
    return new CacheModule_ProvidesAppConfigCacheDataSourceFactory(module);
  }

  public static AppConfigCacheDataSource providesAppConfigCacheDataSource(CacheModule instance) {
    // A null from providesAppConfigCacheDataSource fails here with a NullPointerException, so
    // injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfigCacheDataSource());
  }
}
