/*
 * Fetches EPG data from whatever URL the caller passes by handing it straight to EpgApi, and
 * returns the raw Retrofit response unchanged, so callers check success and body themselves.
 */
package com.rensavia.android.data.repository.epg.datasourceimpl.remote

import com.rensavia.android.data.api.EpgApi
import com.rensavia.android.data.model.epg.EpgData
import com.rensavia.android.data.repository.epg.datasource.remote.EpgRemoteDataSource

import retrofit2.Response

class EpgRemoteDataSourceImpl(private val service: EpgApi) : EpgRemoteDataSource {

    override suspend fun getEpgData(url: String): Response<EpgData> {
        return service.getEpgData(url)
    }
}
