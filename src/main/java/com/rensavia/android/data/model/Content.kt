/*
 * One content entry with its URL, logo, title, type and guide sources.
 */
package com.rensavia.android.data.model

data class Content(
	val id: String,
	val epg: List<Epg>,
	val logo: String,
	val title: String,
	val type: String,
	val dvrduration: String,
	val url: String
)
