package com.rensavia.android.screen.live

import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse

/**
 * Flags default to false; dvrDuration has no default, so callers must supply it.
 */
data class EpgUiState(
    val epg: GetChannelEpgResponse,
    val isLive: Boolean = false,
    val isPlaying: Boolean = false,
    val canBeWatched: Boolean = false,
    val dvrDuration: Int
)
