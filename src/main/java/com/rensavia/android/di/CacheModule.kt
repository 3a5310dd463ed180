/*
 * Supplies the two in-memory caches, for app config and for EPG data, to Dagger. Both are
 * @Singleton, so every provider in the component that asks for one of them gets the same instance.
 * Through that shared instance, the app-config cache handed to AppConfigRepository is the one
 * RemoteDataModule reads the tenant id from.
 */
package com.rensavia.android.di

import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource
import com.rensavia.android.data.repository.appconfig.datasourceImpl.AppConfigCacheDataSourceImpl
import com.rensavia.android.data.repository.epg.datasource.cache.EpgCacheDataSource
import com.rensavia.android.data.repository.epg.datasourceimpl.cache.EpgCacheDataSourceImpl
import com.rensavia.android.utils.Constants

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
        // Five minutes in milliseconds, and one cache instance is shared app-wide.
        return EpgCacheDataSourceImpl(Constants.EPG_CACHE_DURATION_MS)
    }
}
