/*
 * Fetches EPG data for a URL and wraps it in a Resource. A null body and any exception both become
 * an Error with code -1.
 */
package com.rensavia.android.data.repository.epg

import com.rensavia.android.data.model.epg.EpgData
import com.rensavia.android.data.repository.epg.datasource.remote.EpgRemoteDataSource
import com.rensavia.android.domain.repository.epg.EpgRepository
import com.rensavia.android.utils.Resource

class EpgRepositoryImpl(private val dataSource: EpgRemoteDataSource) : EpgRepository {
    override suspend fun getEpgData(url: String): Resource<EpgData> {
       return try {
            val response = getEpgDataFromApi(url)
            // A null body throws here so it shares the catch path, giving the message "Response is
            // null or empty".
            Resource.Success(response ?: throw Exception("Response is null or empty"))
        } catch (e: Exception) {
            Resource.Error(e.message.toString(), -1)
        }
    }

    private suspend fun getEpgDataFromApi(url: String): EpgData? {
        // The HTTP status is not checked; only whether a body exists decides success.
        return dataSource.getEpgData(url).body()
    }

}
