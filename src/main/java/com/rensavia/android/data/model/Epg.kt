/*
 * Links a content entry to a guide channel id and service URL.
 */
package com.rensavia.android.data.model

data class Epg(
	val channelId: String,
	val service_url: String
)
