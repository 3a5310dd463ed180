/*
 * Gson-mapped EPG payload holding a name and a possibly null list of possibly null events.
 */
package com.rensavia.android.data.model.epg

import com.google.gson.annotations.SerializedName

data class EpgData(
    @SerializedName("events")
    val events: List<Event?>? = null,
    @SerializedName("name")
    val name: String? = null
)
