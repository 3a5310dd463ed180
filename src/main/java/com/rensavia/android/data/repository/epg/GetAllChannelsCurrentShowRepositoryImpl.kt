/*
 * Gets the current show of every channel from the data source. A present body is returned as
 * Success, otherwise an Error carries the HTTP message and code. An exception from the call
 * becomes an Error with the exception message and -1.
 */
package com.rensavia.android.data.repository.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.epg.datasource.remote.GetAllChannelsCurrentShowDataSource
import com.rensavia.android.domain.repository.epg.GetAllChannelsCurrentShowRepository
import com.rensavia.android.utils.Resource

class GetAllChannelsCurrentShowRepositoryImpl(private val dataSource: GetAllChannelsCurrentShowDataSource) :
    GetAllChannelsCurrentShowRepository {

    override suspend fun getAllChannelsCurrentShow(): Resource<List<GetChannelEpgResponse>> {
        return try {
            //init response
            val response = dataSource.getAllChannelsCurrentShow()
            //check response body
            val body = response.body()
            // Success depends only on a non-null body, not on the status code.
            if (body != null) {
                //response successful
                return Resource.Success(response.body()!!)
            }
            // For example, a 500 response with no body gives Error(message, 500).
            Resource.Error(response.message(), response.code())
        } catch (e: Exception) {
            // -1 marks a failure with no HTTP response; a null exception message becomes the text
            // "null" through toString.
            Resource.Error(e.message.toString(), -1)

        }
    }
}
