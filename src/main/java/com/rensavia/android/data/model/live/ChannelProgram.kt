/*
 * Holds one entry of a channel's program schedule, with its dates, duration, poster and a current
 * flag; EMPTY is a placeholder with id -1 and blank fields.
 */
package com.rensavia.android.data.model.live

data class ChannelProgram(
    val id: Int,
    val epgId: Int,
    val programName: String,
    val startDate: String,
    val endDate: String,
    val duration: Long,
    val poster: String,
    val current: Boolean
){
    companion object {
        val EMPTY = ChannelProgram(
            id = -1,
            epgId = -1,
            programName = "",
            startDate = "",
            endDate = "",
            duration = 0,
            poster = "",
            current = false,
        )
    }
}
