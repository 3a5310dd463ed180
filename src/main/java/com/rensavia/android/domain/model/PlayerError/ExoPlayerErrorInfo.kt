/*
 * Holds a playback error code and a message key unpacked from a PlayerErrorEffect.
 */
package com.rensavia.android.domain.model.PlayerError

data class ExoPlayerErrorInfo(
    val code: String,
    val key: String
)
