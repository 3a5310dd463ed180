/*
 * Loading, a loaded programme list, or a failure carrying a code and message.
 */
package com.rensavia.android.screen.live

sealed interface EpgListUiState {
    data object Loading : EpgListUiState
    data class Success(val list: List<EpgUiState>) : EpgListUiState
    data class Failure(val code: String, val message: String) : EpgListUiState
}
