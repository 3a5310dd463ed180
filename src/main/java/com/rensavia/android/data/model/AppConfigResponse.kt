/*
 * Configuration JSON body: app branding, the content entries, the guide tenant id and
 * translations.
 */
package com.rensavia.android.data.model

data class AppConfigResponse(
	val app_logo: String,
	val app_name: String,
	val app_version: String,
	val contents: List<Content>,
	val epg_tenantid: String,
	val platform: String,
	val translations: List<Translation>
)
