/*
 * Returns the app config from the in-memory cache when present. Otherwise it fetches the config
 * from AppConfigService, stores any returned body and wraps the result in a Resource.
 */
package com.rensavia.android.data.repository.appconfig

import com.rensavia.android.data.api.AppConfigService
import com.rensavia.android.data.model.AppConfigResponse
import com.rensavia.android.data.repository.appconfig.datasource.AppConfigCacheDataSource
import com.rensavia.android.domain.repository.AppConfigRepository
import com.rensavia.android.utils.Resource

class AppConfigRepositoryImpl(
    private val service: AppConfigService,
    private val cache: AppConfigCacheDataSource
) : AppConfigRepository {

    override suspend fun getAppConfig(): Resource<AppConfigResponse> {
        val cachedData = cache.getAll()
        // Once a config is cached, this cache instance never triggers a network call again.
        if (cachedData != null) return Resource.Success(cachedData)

        val response = service.get()
        val cachedAppConfig = response.body()
        // Any non-null body is stored, whatever the response status.
        if (cachedAppConfig != null) cache.save(cachedAppConfig)

        // A null body or an unsuccessful status becomes an Error with the fixed code 404, whatever
        // the actual HTTP status.
        return if (response.body() != null && response.isSuccessful) Resource.Success(
            response.body()!!
        )
        else Resource.Error("Data NotFound", 404)
    }

}
