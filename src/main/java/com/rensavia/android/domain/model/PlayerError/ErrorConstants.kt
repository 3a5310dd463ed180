/*
 * Integer error codes shared across the app, grouped into blocks of thousands per feature area,
 * such as 2001–2002 for login and 4001–4004 for password reset.
 */
package com.rensavia.android.domain.model.PlayerError

object ErrorConstants {
    const val ERR_INTERNET_CONNECTION = 1001

    const val NOT_WHITELISTED_CODE = 1002
    const val ERR_LOGIN_INVALID_USER_INFO = 2001
    const val ERR_LOGIN_INVALID_PASSWORD = 2002

    const val ERR_SEND_VERIFICATION_EMPTY_FIELDS = 3001
    const val ERR_SEND_VERIFICATION_INVALID_EMAIL = 3002
    const val ERR_SEND_VERIFICATION_INVALID_PHONE_NUM = 3003

    const val ERR_RESET_PASSWORD_INVALID_CODE = 4001
    const val ERR_RESET_PASSWORD_EMPTY_FIELDS = 4002
    const val ERR_RESET_PASSWORD_INVALID_PASSWORD = 4003
    const val ERR_RESET_PASSWORD_INVALID_CONFIRM_PASSWORD = 4004

    const val ERR_CREATE_PROFILE_INVALID_NAME = 5001

    const val ERR_CHANGE_PASSWORD_INVALID_CURRENT_PASSWORD = 6001
    const val ERR_CHANGE_PASSWORD_INVALID_NEW_PASSWORD = 6002

    const val ERR_CHANGE_PROFILE_NAME_INVALID_NAME = 7001

    const val ERR_CHECK_ACCESS_INVALID_PASSWORD = 8001

    const val ERR_PACKAGE_NOT_CONTAINS = 10001

    const val ERR_SESSION_CHECK_FAILED = 11001

    const val ERR_TICKET_ERROR = 12001

    const val ERR_LIVE_DVR_ERROR = 20001
    const val ERR_LIVE_ARC_ERROR = 20002

    /**
     * Set by createExoPlaybackErrorEffect, and the only code for which parsePlaybackErrorInfo
     * splits the message into a code and a key.
     */
    const val ERR_PLAYBACK_ERROR = 20003
    /**
     * Negative, so it never collides with any of the positive blocks above.
     */
    const val GENERIC_ERROR = -1
}
