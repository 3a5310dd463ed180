/*
 * Fetches the current show for all channels by delegating to the injected repository; the Resource
 * it returns, including any error state, is passed back as is.
 */
package com.rensavia.android.domain.usecase.epg

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.domain.repository.epg.GetAllChannelsCurrentShowRepository
import com.rensavia.android.utils.Resource
import javax.inject.Inject

class GetChannelCurrentShowUseCase @Inject constructor(
    private val getAllChannelsCurrentShowRepository: GetAllChannelsCurrentShowRepository
) {
    suspend fun execute(): Resource<List<GetChannelEpgResponse>> = getAllChannelsCurrentShowRepository.getAllChannelsCurrentShow()
}
