/*
 * Gson-mapped response describing one channel EPG entry and a status code. Unlike the other EPG
 * models, every field is declared non-null and has no default.
 */
package com.rensavia.android.data.model.epg.getchannel

import com.google.gson.annotations.SerializedName

data class GetChannelEpgResponse(
    @SerializedName("channelId")
    val channelId: String,
    @SerializedName("cmsId")
    val cmsId: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("endHour")
    val endHour: String,
    @SerializedName("epgId")
    val epgId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parentId")
    val parentId: String,
    @SerializedName("startHour")
    val startHour: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
