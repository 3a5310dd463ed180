/*
 * Cache contract: save stores a config, and getAll returns it or null.
 */
package com.rensavia.android.data.repository.appconfig.datasource

import com.rensavia.android.data.model.AppConfigResponse

interface AppConfigCacheDataSource {
    suspend fun save(data: AppConfigResponse)
    fun getAll(): AppConfigResponse?
}
