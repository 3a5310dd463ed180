/*
 * Describes a live channel with its stream address and program list, and turns that channel into a
 * player media item typed as an HLS playlist.
 */
package com.rensavia.android.data.model.live

import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes

data class LiveChannel(
    val channelId: Int = -1,
    val channelLogo: String = "",
    val channelName: String = "",
    val channelUrl: String = "",
    val programs: List<ChannelProgram> = emptyList()
)

fun LiveChannel.toMediaItem(): MediaItem {
    return  MediaItem.Builder()
        .setUri(channelUrl)
        .setMimeType(MimeTypes.APPLICATION_M3U8)
        .build()
}
