/*
 * Keeps EPG lists in an in-memory map keyed by a string built from the date and cms id, each entry
 * stamped with the time it was saved. A read that finds an entry older than the configured
 * duration removes it and returns null, so the repository fetches it again.
 */
package com.rensavia.android.data.repository.epg.datasourceimpl.cache

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasource.cache.EpgCacheDataSource

class EpgCacheDataSourceImpl(
    private val cacheDurationMs: Long
) : EpgCacheDataSource {
    private companion object {
        const val DATE_KEY = "{date}"
        const val ID_KEY = "{cmsId}"
        const val KEY_TEMPLATE = "date=$DATE_KEY&cmsId=$ID_KEY"
    }

    private val data =
        mutableMapOf<String, CacheModel<List<GetChannelEpgResponse>>>()

    override suspend fun saveEpgListByChannel(
        date: String,
        cmsId: String,
        list: List<GetChannelEpgResponse>
    ) {
        data[createKey(date=date,cmsId = cmsId)] = CacheModel(data = list, System.currentTimeMillis())
    }

    override suspend fun getEpgListByChannel(
        date: String,
        cmsId: String
    ): List<GetChannelEpgResponse>? {
        val key = createKey(date=date,cmsId = cmsId)
        val cachedData = data[key]
        // Expired entries are removed only when they are read; entries that are never read again
        // stay in the map.
        if (cachedData?.isExpired(cacheDurationMs) == true) {
            data.remove(key)
            return null
        }
        return cachedData?.data
    }

    /**
     * The placeholders are replaced in order, so date "d1" and cmsId "42" give the key
     * "date=d1&cmsId=42".
     */
    private fun createKey(date: String, cmsId: String): String {
        return KEY_TEMPLATE.replace(DATE_KEY, date)
            .replace(ID_KEY, cmsId)
    }
}
