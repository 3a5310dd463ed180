package com.rensavia.android.di

import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource
import com.rensavia.android.data.repository.appconfig.datasourceImpl.AppConfigCacheDataSourceImpl
import com.rensavia.android.data.repository.epg.datasource.cache.EpgCacheDataSource
import com.rensavia.android.data.repository.epg.datasourceimpl.cache.EpgCacheDataSourceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CacheModule {

    @Singleton
    @Provides
    fun providesAppConfigCacheDataSource(): AppConfigCacheDataSource {
        return AppConfigCacheDataSourceImpl()
    }

    @Provides
    @Singleton
    fun provideEpgCacheDataSource(): EpgCacheDataSource {
        // Value is in milliseconds, 5 * 60 * 1000 = 300000, and one cache instance is shared
        // app-wide.
        return EpgCacheDataSourceImpl(5 * 60 * 1000L) // cache valid for 5 minutes
    }
}
