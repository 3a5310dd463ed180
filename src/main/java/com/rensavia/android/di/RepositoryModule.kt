/*
 * Provides the repositories as singletons on top of the data sources from the other modules. The
 * EPG data sources are unscoped, but each repository is created once, so it keeps the data source
 * it first received for the component's lifetime. That data source holds the tenant id cached at
 * that moment, so the app config has to be in the cache before the first EPG repository is
 * requested. AppConfigRepository receives the same singleton AppConfigCacheDataSource that
 * RemoteDataModule reads. Only the channel-EPG repository is paired with the EPG cache.
 */
package com.rensavia.android.di

import com.rensavia.android.data.api.AppConfigService
import com.rensavia.android.data.repository.appconfig.AppConfigRepositoryImpl
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource
import com.rensavia.android.data.repository.epg.GetAllChannelsCurrentShowRepositoryImpl
import com.rensavia.android.data.repository.epg.GetChannelCurrentShowRepositoryImpl
import com.rensavia.android.data.repository.epg.GetChannelEpgRepositoryImpl
import com.rensavia.android.data.repository.epg.datasource.cache.EpgCacheDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetAllChannelsCurrentShowDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelCurrentShowDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelEpgRemoteDataSource
import com.rensavia.android.domain.repository.AppConfigRepository
import com.rensavia.android.domain.repository.epg.GetAllChannelsCurrentShowRepository
import com.rensavia.android.domain.repository.epg.GetChannelCurrentShowRepository
import com.rensavia.android.domain.repository.epg.GetChannelEpgRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideAppConfigRepository(api: AppConfigService, cache: AppConfigCacheDataSource) : AppConfigRepository {
        return AppConfigRepositoryImpl(api, cache)
    }

    /**
     * The only repository given the singleton EpgCacheDataSource in addition to its remote source.
     */
    @Provides
    @Singleton
    fun provideGetChannelEpgRepository(
        getChannelEpgRemoteDataSource: GetChannelEpgRemoteDataSource,
        epgCacheDataSource: EpgCacheDataSource
    ) : GetChannelEpgRepository {
        return GetChannelEpgRepositoryImpl(
            getChannelEpgRemoteDataSource,
            epgCacheDataSource
        )
    }

    /**
     * The data source is injected once, when this singleton is first built, so its tenant id never
     * changes afterwards.
     */
    @Provides
    @Singleton
    fun provideGetChannelCurrentShowRepository(
        getChannelCurrentShowDataSource: GetChannelCurrentShowDataSource
    ) : GetChannelCurrentShowRepository {
        return GetChannelCurrentShowRepositoryImpl(getChannelCurrentShowDataSource)
    }

    /**
     * Takes only the remote source, with no cache, and keeps the tenant id from its first
     * creation.
     */
    @Provides
    @Singleton
    fun provideGetAllChannelsCurrentShowRepository(
        getAllChannelsCurrentShowDataSource: GetAllChannelsCurrentShowDataSource
    ) : GetAllChannelsCurrentShowRepository {
        return GetAllChannelsCurrentShowRepositoryImpl(getAllChannelsCurrentShowDataSource)
    }
}
