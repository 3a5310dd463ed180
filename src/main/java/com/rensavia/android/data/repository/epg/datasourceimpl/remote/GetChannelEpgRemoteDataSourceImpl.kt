/*
 * Fetches one channel's programme guide for a given date, passing key, date, CMS id and the
 * whole-hour UTC offset to EpgApi in that order. The offset is read from the default zone on each
 * call, so a daylight-saving change takes effect on the next request.
 */
package com.rensavia.android.data.repository.epg.datasourceimpl.remote

import com.rensavia.android.data.api.EpgApi
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelEpgRemoteDataSource

import java.util.TimeZone

import retrofit2.Response

class GetChannelEpgRemoteDataSourceImpl (
    private val api: EpgApi,
    private val key: String
): GetChannelEpgRemoteDataSource{


    override suspend fun getChannelEpg(date: String, cmsId: String): Response<List<GetChannelEpgResponse>> {
        // Whole hours of the default zone's offset now, daylight saving included, e.g. 10800000 ms /
        // 3600000 = 3, sent as "+03".
        val offset = formatOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60 * 60))
        return api.getChannelEpg(key,date, cmsId, offset)
    }
}
