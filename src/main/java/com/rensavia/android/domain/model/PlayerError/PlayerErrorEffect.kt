package com.rensavia.android.domain.model.PlayerError

/**
 *  Wrapper for player errors, holding an error code and an error message
 *  to simplify reading and identifying the error.
 */
data class PlayerErrorEffect(
    val errorCode: Int,
    val errorMessage: String
)
