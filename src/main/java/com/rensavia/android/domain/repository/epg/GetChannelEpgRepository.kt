/*
 * Declares a suspending call that fetches one channel's EPG entries for a given date.
 */
package com.rensavia.android.domain.repository.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.utils.Resource

interface GetChannelEpgRepository {
    /**
     * The date is a plain String, so the type does not constrain its format.
     */
    suspend fun getChannelEpg(
        date: String,
        cmsId: String
    ): Resource<List<GetChannelEpgResponse>>
}
