/*
 * Gson-mapped EPG event whose times and duration stay raw strings until the conversion in
 * EpgDataExt parses them.
 */
package com.rensavia.android.data.model.epg

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("cmsId")
    val cmsId: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("posterUri")
    val posterUri: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
)
