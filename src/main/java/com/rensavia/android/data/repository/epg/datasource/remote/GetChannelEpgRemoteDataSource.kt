/*
 * Fetches one channel's EPG for a date; the repository calls it only on a cache miss.
 */
package com.rensavia.android.data.repository.epg.datasource.remote

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse

import retrofit2.Response

interface GetChannelEpgRemoteDataSource {
    suspend fun getChannelEpg(
       date: String,
       cmsId: String
    ): Response<List<GetChannelEpgResponse>>
}
