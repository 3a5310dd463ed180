package com.rensavia.android.data.model.live

/**
 * Every field has a default, so LiveChannel() builds a placeholder with channelId -1 and no
 * programs.
 */
data class LiveChannel(
    val channelId: Int = -1,
    val channelLogo: String = "",
    val channelName: String = "",
    val channelUrl: String = "",
    val programs: List<ChannelProgram> = emptyList()
)
