/*
 * Gets the current shows for the given cmsId list from the data source. A present body is returned
 * as Success, otherwise an Error carries the HTTP message and code. An exception becomes an Error
 * with its message and -1.
 */
package com.rensavia.android.data.repository.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelCurrentShowDataSource
import com.rensavia.android.domain.repository.epg.GetChannelCurrentShowRepository
import com.rensavia.android.utils.Resource

class GetChannelCurrentShowRepositoryImpl(private val getChannelCurrentShowDataSource: GetChannelCurrentShowDataSource) :
    GetChannelCurrentShowRepository {

    /**
     * The cmsId list is passed unchanged, so the data source decides what an empty list returns.
     */
    override suspend fun getChannelCurrentShow(cmsId: List<String>): Resource<List<GetChannelEpgResponse>> {
        return try {
            //get data from remote data source
            val response = getChannelCurrentShowDataSource.getChannelCurrentShow(cmsId)
            //check response body
            val body = response.body()
            // Success depends only on a non-null body, not on whether the status was successful.
            if (body != null) {
                //response successful
                return Resource.Success(response.body()!!)
            }
            // For example, a 404 with no body gives Error(message, 404).
            Resource.Error(response.message(), response.code())
        } catch (e: Exception) {
            // A thrown exception has no HTTP code, so -1 is used; a null message becomes the text
            // "null".
            Resource.Error(e.message.toString(), -1)
        }
    }

}
