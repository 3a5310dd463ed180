/*
 * Serves a channel's EPG list for a date and cms id by checking the cache first and only calling
 * the remote data source on a miss, saving any non-null response body back into the cache. Results
 * are wrapped in Resource: Success with the list, or Error with the HTTP message and code, or code
 * -1 when an exception is thrown.
 */
package com.rensavia.android.data.repository.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasource.cache.EpgCacheDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelEpgRemoteDataSource
import com.rensavia.android.domain.repository.epg.GetChannelEpgRepository
import com.rensavia.android.utils.Resource

import retrofit2.Response

class GetChannelEpgRepositoryImpl(
    private val getChannelEpgRemoteDataSource: GetChannelEpgRemoteDataSource,
    private val epgCacheDataSource: EpgCacheDataSource
) : GetChannelEpgRepository {

    override suspend fun getChannelEpg(
        date: String,
        cmsId: String
    ): Resource<List<GetChannelEpgResponse>> {
        try {
            // Any non-null cached list, even an empty one, skips the network call; null means the
            // entry is missing or expired.
            getChannelEpgFromCache(date,cmsId)?.let {
                return Resource.Success(data = it)
            }
            val response: Response<List<GetChannelEpgResponse>> = getChannelEpgFromApi(date,cmsId)
            // Only a non-null body is cached and returned; a null body falls through to an Error
            // built from the response.
            response.body()?.let { epgResponse ->
                epgCacheDataSource.saveEpgListByChannel(date, cmsId, epgResponse)
                return Resource.Success(data = epgResponse)
            }
            return Resource.Error(message = response.message(), response.code())
        } catch (ex: Exception) {
            // Exceptions from either the cache or the remote call end here with code -1 instead of
            // an HTTP code.
            return Resource.Error(message = ex.message.toString(), -1)
        }
    }
    private suspend fun getChannelEpgFromApi(date: String,cmsId: String): Response<List<GetChannelEpgResponse>> {
        return getChannelEpgRemoteDataSource.getChannelEpg(date,cmsId)
    }

    private suspend fun getChannelEpgFromCache(date: String,cmsId: String): List<GetChannelEpgResponse>? {
        return epgCacheDataSource.getEpgListByChannel(date, cmsId)
    }
}
