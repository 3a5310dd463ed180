/*
 * Keeps the most recently saved AppConfigResponse in one field; each save replaces the previous
 * value, and nothing outlives the instance.
 */
package com.rensavia.android.data.repository.appconfig.datasourceImpl

import com.rensavia.android.data.model.AppConfigResponse
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource

class AppConfigCacheDataSourceImpl : AppConfigCacheDataSource {
    /**
     * Null until the first save, so getAll returns null and the repository fetches.
     */
    private var appconfig: AppConfigResponse? = null
    override suspend fun save(data: AppConfigResponse) {
        this.appconfig = data
    }

    override fun getAll(): AppConfigResponse? {
        return appconfig
    }

}
