/*
 * Retrofit endpoints for programme guide data: a full guide from any absolute URL, plus current or
 * dated shows for one, several or all channels, each request carrying a key and a time zone.
 */
package com.rensavia.android.data.api

import com.rensavia.android.data.model.epg.EpgData
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface EpgApi {
	@GET
	suspend fun getEpgData(@Url url: String): Response<EpgData>
	
	/**
	 * A list query repeats channelId once per element, so ids a and b send
	 * channelId=a&channelId=b.
	 */
	@GET("Epg/GetChannelCurrentShow")
	suspend fun getChannelCurrentShow(
		@Query("channelId") cmsId: List<String>,
		@Query("key") key: String,
		@Query("timeZone") timeZone: String,
	): Response<List<GetChannelEpgResponse>>
	
	@GET("Epg/GetChannelEpg")
	suspend fun getChannelEpg(
		@Query("key") key: String,
		@Query("date") date: String,
		@Query("channelId") cmsId: String,
		@Query("timeZone") timeZone: String,
	): Response<List<GetChannelEpgResponse>>
	
	@POST("Epg/GetAllChannelsCurrentShow")
	suspend fun getAllChannelsCurrentShow(
		@Query("key") key: String,
		@Query("timeZone") timeZone: String
	): Response<List<GetChannelEpgResponse>>
}
