/*
 * Builds the three EPG remote data sources, each given the shared EpgApi and, as its key, the
 * tenant id held in the app-config cache. The providers have no scope, so a new instance is built
 * on each injection, and the tenant id is read at that moment and fixed in that instance. A config
 * cached later reaches only data sources created after it.
 */
package com.rensavia.android.di

import com.rensavia.android.data.api.EpgApi
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetAllChannelsCurrentShowDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelCurrentShowDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelEpgRemoteDataSource
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.GetAllChannelsCurrentShowDataSourceImpl
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.GetChannelCurrentShowDataSourceImpl
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.GetChannelEpgRemoteDataSourceImpl

import dagger.Module
import dagger.Provides

@Module
class RemoteDataModule {


    @Provides
    fun provideGetChannelEpgRemoteDataSource(
        epgApi: EpgApi,
        configCacheDataSource: AppConfigCacheDataSource
    ) : GetChannelEpgRemoteDataSource {
        // If getAll() gives null or its epg_tenantid is null, the key falls back to an empty
        // string and the data source is still built rather than failing.
        val tenantId = configCacheDataSource.getAll()?.epg_tenantid ?: ""
        return GetChannelEpgRemoteDataSourceImpl(epgApi, tenantId)
    }

    @Provides
    fun provideGetChannelCurrentShowRemoteDataSource(
        epgApi: EpgApi,
        configCacheDataSource: AppConfigCacheDataSource
    ) : GetChannelCurrentShowDataSource {
        // Same tenant-id lookup and fallback as above, read when this instance is created.
        val tenantId = configCacheDataSource.getAll()?.epg_tenantid ?: ""
        return GetChannelCurrentShowDataSourceImpl(epgApi, tenantId)
    }

    @Provides
    fun provideGetAllChannelsCurrentShowRemoteDataSource(
        epgApi: EpgApi,
        configCacheDataSource: AppConfigCacheDataSource
    ) : GetAllChannelsCurrentShowDataSource {
        // Same tenant-id lookup and fallback, fixed into this instance at construction.
        val tenantId = configCacheDataSource.getAll()?.epg_tenantid ?: ""
        return GetAllChannelsCurrentShowDataSourceImpl(epgApi, tenantId)
    }
}
