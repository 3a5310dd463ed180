package com.rensavia.android.domain.repository.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.utils.Resource

interface GetChannelCurrentShowRepository {
    /**
     * Takes several cmsId values in one call.
     */
    suspend fun getChannelCurrentShow(cmsId: List<String>): Resource<List<GetChannelEpgResponse>>
}
