/*
 * Retrofit service that fetches the remote app configuration JSON, relative to the client's base
 * URL.
 */
package com.rensavia.android.data.api

import com.rensavia.android.data.model.AppConfigResponse
import retrofit2.Response
import retrofit2.http.GET

interface AppConfigService {
	@GET("rensavia/rensavia-android.json")
	suspend fun get(): Response<AppConfigResponse>
}
