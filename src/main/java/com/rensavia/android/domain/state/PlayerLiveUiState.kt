/*
 * Models the live player screen as idle, loading, success with playback details, or failure with a
 * code and message; being sealed, a when over it can be exhaustive.
 */
package com.rensavia.android.domain.state

sealed interface PlayerLiveUiState {
    object Idle : PlayerLiveUiState
    object Loading : PlayerLiveUiState
    /**
     * Every field has a default, so a bare Success() means Initialize a Default stream at position
     * 0 with no ticket.
     */
    data class Success(
        val contentTicketBundle: ContentTicketBundle? = null,
        val contentMode: LiveStreamType = LiveStreamType.Default,
        val seekToPosition:Long = 0L,
        val playerAction: PlayerAction = PlayerAction.Initialize,
    ) : PlayerLiveUiState

    data class Failure(
        val errorCode:String,
        val errorMessage:String,
    ): PlayerLiveUiState
}
