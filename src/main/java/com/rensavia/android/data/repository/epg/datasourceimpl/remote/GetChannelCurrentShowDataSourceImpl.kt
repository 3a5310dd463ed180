/*
 * Asks EpgApi for the current show on the channels whose CMS ids are given, passing the list
 * through unchanged together with the stored key and the whole-hour UTC offset from formatOffset.
 * The raw Retrofit response is returned, and the offset is computed anew on every call.
 */
package com.rensavia.android.data.repository.epg.datasourceimpl.remote

import com.rensavia.android.data.api.EpgApi
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelCurrentShowDataSource

import java.util.TimeZone

import retrofit2.Response

class GetChannelCurrentShowDataSourceImpl(
    private val api: EpgApi,
    private val key: String
) : GetChannelCurrentShowDataSource {

    override suspend fun getChannelCurrentShow(cmsId: List<String>): Response<List<GetChannelEpgResponse>> {
        // Whole hours of the default zone's offset now, daylight saving included, e.g. 10800000 ms /
        // 3600000 = 3, sent as "+03".
        val offset = formatOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60 * 60))
        return api.getChannelCurrentShow(cmsId, key, offset)
    }
}
