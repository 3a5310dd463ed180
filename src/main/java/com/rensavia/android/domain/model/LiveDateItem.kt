package com.rensavia.android.domain.model

import com.rensavia.android.screen.live.EpgListUiState
import java.util.UUID

/**
 * One day in the date strip. Its EPG list starts as Loading and the day starts not current.
 */
data class LiveDateItem(
    val id: UUID,
    val localrKeyDate: String,
    val fullDate: String,
    val epgListState: EpgListUiState = EpgListUiState.Loading,
    val isToday: Boolean = false
)
