/*
 * Loads a channel's EPG entries by handing the date and item id strings, in that order, to the
 * repository and returning its Resource unchanged.
 */
package com.rensavia.android.domain.usecase.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.domain.repository.epg.GetChannelEpgRepository
import com.rensavia.android.utils.Resource
import javax.inject.Inject

class GetChannelEpgUseCase @Inject constructor(
    private val getChannelEpgRepository: GetChannelEpgRepository
) {
    suspend fun execute(date: String, itemId: String): Resource<List<GetChannelEpgResponse>> = getChannelEpgRepository.getChannelEpg(date, itemId)
}
