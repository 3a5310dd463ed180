/*
 * Lists the live stream kinds; PlayerLiveUiState.Success falls back to Default.
 */
package com.rensavia.android.domain.state

enum class LiveStreamType{
    Daion,
    Default,
    Archive,
}
