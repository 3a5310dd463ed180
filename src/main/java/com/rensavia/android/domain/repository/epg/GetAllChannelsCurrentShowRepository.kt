package com.rensavia.android.domain.repository.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.utils.Resource

interface GetAllChannelsCurrentShowRepository {
    /**
     * List entries are nullable, so callers must handle null items.
     */
    suspend fun getAllChannelsCurrentShow(): Resource<List<GetChannelEpgResponse?>>
}
