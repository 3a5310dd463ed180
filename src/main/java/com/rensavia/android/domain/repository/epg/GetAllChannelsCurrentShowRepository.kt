package com.rensavia.android.domain.repository.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.utils.Resource

interface GetAllChannelsCurrentShowRepository {
    /**
     * Takes no channel filter; one call covers every channel.
     */
    suspend fun getAllChannelsCurrentShow(): Resource<List<GetChannelEpgResponse>>
}
