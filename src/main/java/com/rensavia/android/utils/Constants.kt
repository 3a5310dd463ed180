/*
 * Holds app-wide settings: two reassignable base URLs, a date pattern, the seek step and the EPG
 * cache lifetime.
 */
package com.rensavia.android.utils

object Constants {

    var APP_CONFIG_API_URL = "https://app-configs.streaming.example/"

    var EPG_URL = "https://global-epg-prod.streaming.example/"

    val DATE_FORMATTER = "yyyy-MM-dd"

    const val SEEK_INCREMENT_MS = 10000L

    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    const val EPG_CACHE_DURATION_MS = 5 * 60 * 1000L

}
