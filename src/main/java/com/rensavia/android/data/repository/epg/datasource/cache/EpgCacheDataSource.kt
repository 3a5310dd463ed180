/*
 * Contract for caching EPG lists per date and cms id; reading gives null when nothing usable is
 * stored.
 */
package com.rensavia.android.data.repository.epg.datasource.cache

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse

interface EpgCacheDataSource {
    suspend fun getEpgListByChannel(date: String, cmsId: String): List<GetChannelEpgResponse>?
    suspend fun saveEpgListByChannel(date: String, cmsId: String, list: List<GetChannelEpgResponse>)
}
