/*
 * Remote call for every channel's current show, returned as a raw Retrofit Response of EPG
 * entries.
 */
package com.rensavia.android.data.repository.epg.datasource.remote

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse

import retrofit2.Response

interface GetAllChannelsCurrentShowDataSource {
    suspend fun getAllChannelsCurrentShow(): Response<List<GetChannelEpgResponse>>
}
