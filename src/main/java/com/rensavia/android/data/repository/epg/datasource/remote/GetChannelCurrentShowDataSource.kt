/*
 * Fetches the current shows for a list of cms ids, wrapped in a raw Retrofit Response.
 */
package com.rensavia.android.data.repository.epg.datasource.remote

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse

import retrofit2.Response

interface GetChannelCurrentShowDataSource {
    suspend fun getChannelCurrentShow(cmsId: List<String>): Response<List<GetChannelEpgResponse>>
}
