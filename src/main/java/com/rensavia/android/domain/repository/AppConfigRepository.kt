/*
 * Declares a suspending call that fetches the app configuration, wrapped in Resource.
 */
package com.rensavia.android.domain.repository

import com.rensavia.android.data.model.AppConfigResponse
import com.rensavia.android.utils.Resource

interface AppConfigRepository {
    suspend fun getAppConfig(): Resource<AppConfigResponse>
}
