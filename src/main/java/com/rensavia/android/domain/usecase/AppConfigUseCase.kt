/*
 * Passes app configuration requests straight to the injected repository and returns its Resource
 * result unchanged, with no caching or mapping.
 */
package com.rensavia.android.domain.usecase

import com.rensavia.android.data.model.AppConfigResponse
import com.rensavia.android.domain.repository.AppConfigRepository
import com.rensavia.android.utils.Resource
import javax.inject.Inject

class AppConfigUseCase @Inject constructor(
    private val repository: AppConfigRepository
){
    suspend fun getAll(): Resource<AppConfigResponse> {
        return repository.getAppConfig()
    }
}
