/*
 * Suspending fetch of EpgData from a URL, returning the raw Retrofit Response.
 */
package com.rensavia.android.data.repository.epg.datasource.remote

import com.rensavia.android.data.model.epg.EpgData

import retrofit2.Response

interface EpgRemoteDataSource {
    suspend fun getEpgData(url: String): Response<EpgData>
}
