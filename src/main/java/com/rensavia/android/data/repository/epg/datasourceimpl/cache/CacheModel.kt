/*
 * Wraps cached data with its fetch time in epoch ms; isExpired is true only once the current time
 * is strictly past lastFetchTime plus the duration.
 */
package com.rensavia.android.data.repository.epg.datasourceimpl.cache

data class CacheModel<T>(
    val data: T,
    val lastFetchTime: Long
) {

    fun isExpired(cacheDurationMs: Long): Boolean {
        return lastFetchTime + cacheDurationMs < System.currentTimeMillis()
    }
}
