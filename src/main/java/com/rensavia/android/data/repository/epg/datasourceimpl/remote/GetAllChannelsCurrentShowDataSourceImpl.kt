/*
 * Asks EpgApi for the current show on every channel, sending the key given at construction and the
 * device's present UTC offset as a signed hour string. The top-level formatOffset below builds
 * that string, and the other EPG remote data sources in this package call it too.
 */
package com.rensavia.android.data.repository.epg.datasourceimpl.remote

import com.rensavia.android.data.api.EpgApi
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasource.remote.GetAllChannelsCurrentShowDataSource

import java.util.TimeZone

import retrofit2.Response

class GetAllChannelsCurrentShowDataSourceImpl(
    private val api: EpgApi,
    private val key: String
) : GetAllChannelsCurrentShowDataSource {

    override suspend fun getAllChannelsCurrentShow(): Response<List<GetChannelEpgResponse>> {
        // Whole hours of the default zone's offset now, daylight saving included, e.g. 10800000 ms /
        // 3600000 = 3, sent as "+03".
        val offset = formatOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60 * 60))
        return api.getAllChannelsCurrentShow(key, offset)
    }
}

/**
 * Pads the hour count to at least two digits and prefixes a sign, e.g. 3 gives "+03" and -5 gives
 * "-05", while 0 gives "00" with no sign. Minutes never reach here, because callers divide
 * milliseconds by 3600000 with integer division, which truncates toward zero: a +5:30 zone
 * (19800000 ms) arrives as 5 and is sent as "+05".
 */
fun formatOffset(offsetInHours: Int): String =
    when {
        offsetInHours > 0 -> "+${String.format("%02d", offsetInHours)}"
        offsetInHours == 0 -> "00"
        else -> "-${String.format("%02d", -offsetInHours)}"
    }
