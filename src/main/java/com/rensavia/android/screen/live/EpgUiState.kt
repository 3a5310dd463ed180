/*
 * Wraps one guide programme with display flags and nests the states the player screen gets for a
 * single programme.
 */
package com.rensavia.android.screen.live

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse

/**
 * dvrDuration has no default, so every instance must supply it; the three flags default to false.
 */
data class EpgUiState(
    val epg: GetChannelEpgResponse,
    val isLive: Boolean = false,
    val isCurrent: Boolean = false,
    val canBeWatched: Boolean = false,
    val dvrDuration: Int
) {
    /**
     * The guide's state as the player screen observes it (LiveChannelViewModel.epgPlayerUiStateFlow).
     */
    sealed interface PlayerState
    data object Empty : PlayerState
    data class Error(val message: String) : PlayerState
    data object Loading : PlayerState
    data class Success(val epg: EpgUiState) : PlayerState
}
